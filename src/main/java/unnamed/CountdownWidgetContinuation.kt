/*
 * Fills the countdown widget preview from its config and style data. A configured image takes over
 * the whole widget. It is loaded and the function returns before any text is set. Otherwise the
 * optional background is loaded. The title, the day count and the optional date are then each
 * placed through the renderer's reapply helpers and given their colour, shadow and gravity.
 */
package unnamed

import android.text.format.DateUtils
import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import com.dornenex.yanju.R
import com.dornenex.yanju.app.beautification.databinding.LayoutWidgetCountdownBinding
import java.text.NumberFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit

internal suspend fun WidgetPreviewRenderer.renderCountdownWidget(
    scope: RenderScope,
    config: CountdownConfig,
    binding: LayoutWidgetCountdownBinding,
    data: CountdownWidget,
) {
    // With showImage on and a non-blank path, only the image is rendered. If showImage is on but
    // the path is blank, rendering falls through to the normal layout.
    if (config.showImage) {
        if (!config.imagePath.isNullOrBlank()) {
            loadImage(scope, binding.image, checkNotNull(config.imagePath))
            return
        }
    }
    data.background?.let { loadImage(scope, binding.image, it) }
    data.titleStyle.let {
        reapplyTextComponent(binding.titleOuter, binding.titleInner, it.bounds)
        binding.titleText.apply {
            val date = LocalDate.now()

            val endLocalDate = config.targetDate.toLocalDate()
            // The template is chosen by comparing the target day with today. A later target uses
            // the remaining template, an earlier one the elapsed template, and the same day the
            // today template.
            text = if (endLocalDate.isAfter(date)) {
                context.getString(R.string.widget_countdown_title_remain_template, config.title)
            } else if (endLocalDate.isBefore(date)) {
                context.getString(R.string.widget_countdown_title_been_template, config.title)
            } else {
                context.getString(R.string.widget_countdown_title_today_template, config.title)
            }

            setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.textSize)
            setTextColor(it.textColor)
            reapplyShadow(this, it)
            reapplyGravity(this, it)
        }
    }

    data.daysStyle.let {
        reapplyTextComponent(binding.daysOuter, binding.daysInner, it.bounds)
        binding.daysText.apply {
            val y1 = LocalDate.now().atStartOfDay()
            val y2 = config.targetDate.toLocalDate().atStartOfDay()
            // Ordering the two midnights with minOf and maxOf keeps the count non-negative, so a
            // past target shows the days since it. For example, a target three days ago gives 3,
            // and today gives 0.
            val days = ChronoUnit.DAYS.between(
                minOf(y1, y2),
                maxOf(y1, y2),
            )
            // The count is written before the plural string. days.toInt() picks the plural form
            // and is also passed, formatted for the locale, as the string's argument.
            text =
                "$days${resources.getQuantityString(
                    R.plurals.day,
                    days.toInt(),
                    NumberFormat.getInstance().format(days.toInt())
                )}"
            // Style sizes are in dp and are converted to whole pixels by multiplying by density.
            // For example, 12 at density 2.5 gives 30. This matches the pixel unit and 1 px step
            // given to auto-size below.
            val minTextSize = (it.minTextSize * resources.displayMetrics.density).toInt()
            val maxTextSize = (it.maxTextSize * resources.displayMetrics.density).toInt()
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                minTextSize,
                maxTextSize,
                1,
                TypedValue.COMPLEX_UNIT_PX
            )
            setTextColor(it.textColor)

            reapplyShadow(this, it)
            reapplyGravity(this, it)
        }
    }

    data.dateStyle?.let {
        reapplyTextComponent(binding.dateOuter, binding.dateInner, it.bounds)
        binding.dateText.apply {
            // The target date-time is read in the device's default zone to get epoch millis, then
            // formatted with the date and year only.
            text = DateUtils.formatDateTime(
                context,
                config.targetDate.atZone(ZoneId.systemDefault())
                    .toInstant()
                    .toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or
                        DateUtils.FORMAT_SHOW_YEAR
            )
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.textSize)
            setTextColor(it.textColor)
            reapplyShadow(this, it)
            reapplyGravity(this, it)
        }
    }


}
