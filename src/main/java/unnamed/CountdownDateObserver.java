package unnamed;

import androidx.lifecycle.Observer;

import com.dornenex.yanju.app.beautification.databinding.DialogWidgetCountdownDatePickerBinding;
import com.dornenex.yanju.app.profile.databinding.ViewProfileUserBinding;

/**
 * Observers of three screens, chosen by kind:
 * 0: the countdown date picker follows the "Chinese (lunar) calendar" switch (Boolean);
 * 1: the profile user card follows the pro state (ProStateEntity or null): a pro user's name is
 *    shown in its selected (pro) style;
 * 2: MainActivity's observer of the pro state: it only keeps the state LiveData active (collecting
 *    the pro state flow) while the activity is started.
 */
public final class CountdownDateObserver implements Observer {
    public final int kind;
    public final Object target;

    public CountdownDateObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                DialogWidgetCountdownDatePickerBinding binding = (DialogWidgetCountdownDatePickerBinding) target;
                if (Boolean.TRUE.equals(value)) {
                    binding.calendarView.toLunarMode();
                } else {
                    binding.calendarView.toGregorianMode();
                }
                return;
            }
            case 1: {
                ViewProfileUserBinding binding = (ViewProfileUserBinding) target;
                boolean isPro = value instanceof ProStateEntity && ((ProStateEntity) value).isPro;
                binding.textName.setSelected(isPro);
                return;
            }
            default:
                // MainActivity: nothing to update; being observed keeps the pro state collected.
                return;
        }
    }
}
