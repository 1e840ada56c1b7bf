/*
 * Opens the report-reason sheet from the uploader card. When the user picks a reason, it files the
 * report for the card's content, confirms with a toast and closes the card.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.dornenex.yanju.app.home.upload.HomeUploaderDialog;
import com.dornenex.yanju.app.home.upload.HomeUploaderViewModel;

import kotlin.Unit;

/**
 * Report button of the uploader card: shows the report reasons and reports the content the card
 * was opened for with the reason picked.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final long contentId;
    public final Context context;
    public final HomeUploaderDialog dialog;

    public ReportClickListener(long contentId, Context context, HomeUploaderDialog dialog) {
        this.contentId = contentId;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The callback receives the picked reason as a boxed number, which is unboxed to the int
        // reportType that report takes.
        new MediaHelper(this.context, 4).showSelectionSheet(reason -> {
            // The view model is fetched from the dialog's lazy holder only when a reason is
            // picked, not when the listener is built.
            HomeUploaderViewModel viewModel = (HomeUploaderViewModel) this.dialog.viewModel.getValue();
            viewModel.report(this.contentId, ((Number) reason).intValue());
            // The toast appears right after report is called; it does not wait for any server
            // answer.
            Toast.makeText(this.context, com.dornenex.yanju.R.string.report_succeeded, Toast.LENGTH_SHORT).show();
            this.dialog.dismiss();
            return Unit.INSTANCE;
        });
    }
}
