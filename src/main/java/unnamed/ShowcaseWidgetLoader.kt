/*
 * Fetches a widget's zip archive, checks it, and turns its first JSON entry into a detail object
 * for widget type 1, 2 or 3, wrapped in RipeValue. Each texture source pairs the archive's path
 * with an image name from the JSON, and text areas go through toTextRect. One Moshi instance is
 * shared by all loaders.
 */
package unnamed

import android.graphics.Color
import android.graphics.RectF
import android.text.Layout
import com.dornenex.yanju.data.datas.ShowcaseWidgetDetailData.Countdown
import com.dornenex.yanju.data.datas.ShowcaseWidgetDetailData.Note
import com.dornenex.yanju.data.datas.ShowcaseWidgetDetailData.Picture
import com.dornenex.yanju.data.datas.ShowcaseWidgetDetailData.TextRect
import com.squareup.moshi.Moshi

class ShowcaseWidgetLoader(
    private val request: YanJuRepository,
    private val filePath: String,
    private val widgetType: Int
) {
    suspend fun load(): Result {
        val file = ZipDownloader.getZipFile(
            request.context,
            request.apiService,
            filePath
        )
        val zipFile = ZipFile(file, null)
        // The archive counts as valid when its file exists and it opens without throwing. Its
        // config must also be clean, or every extracted file must still exist. Any exception
        // during this check counts as invalid.
        val v = zipFile.file.exists() && try {
            zipFile.open()
            !zipFile.config.isDirty || zipFile.extractedFiles().all { it.exists() }
        } catch (e: Exception) {
            false
        }
        if (!v) {
            // The broken file is removed before throwing, so it is not left at that path.
            file.delete()
            throw IllegalStateException("Invalid ZipFile")
        }
        zipFile.open()
        // A missing config or size map gives no entries, which leads to the default below.
        val entries = zipFile.config?.cacheSizes?.entries.orEmpty()
        // The first entry whose lowercased name ends in "json" is used. With none, a default frame
        // is returned whatever widgetType is: no texture, unit rectangle, rotation 0 and limit 10.
        val jsonEntry =
            entries.firstOrNull { it.name.lowercase().endsWith("json") } ?: return RipeValue(
                PictureFrame(null, RectF(0f, 0f, 1f, 1f), 0f, 10)
            )
        // Kotlin's reader() decodes as UTF-8, and use closes the stream after the whole entry is
        // read.
        val content = zipFile.getInputStream(jsonEntry).reader().buffered().use { it.readText() }
        // widgetType picks the JSON model. A JSON null makes checkNotNull throw
        // IllegalStateException, and an unknown type throws too.
        val detail = when (widgetType) {
            1 -> {
                val matrix = checkNotNull(moshi.adapter(Picture::class.java).fromJson(content))
                val textureSource = TextureSource(file.absolutePath, matrix.borderImage)
                // centralPointScale is the centre and widthScale by heightScale the size, e.g. centre (100, 50) with size 40 by 20
                // gives (80, 40)-(120, 60).
                PictureFrame(
                    textureSource,
                    RectF(
                        matrix.centralPointScale[0] - matrix.widthScale / 2f,
                        matrix.centralPointScale[1] - matrix.heightScale / 2f,
                        matrix.centralPointScale[0] + matrix.widthScale / 2f,
                        matrix.centralPointScale[1] + matrix.heightScale / 2f
                    ),
                    matrix.rotation,
                    matrix.maxLimitNum
                )
            }
            2 -> {
                val matrix = checkNotNull(moshi.adapter(Note::class.java).fromJson(content))
                val textureSource = TextureSource(file.absolutePath, matrix.image)
                // The note's title area is optional and its text area is required.
                NoteWidgetDetail(
                    textureSource,
                    matrix.titleRect?.toTextRect(),
                    matrix.textRect.toTextRect()
                )
            }
            3 -> {
                val matrix = checkNotNull(moshi.adapter(Countdown::class.java).fromJson(content))
                val textureSource = TextureSource(file.absolutePath, matrix.image)
                // The countdown's title and countdown areas are required, and the goal-day area is
                // optional.
                CountdownDetail(
                    textureSource,
                    matrix.titleRect.toTextRect(),
                    matrix.countdownRect.toTextRect(),
                    matrix.goalDayRect?.toTextRect()
                )
            }
            else -> throw IllegalStateException("Unsupported type $widgetType")
        }
        return RipeValue(detail)
    }

    companion object {
        /**
         * Built on first use and then reused for every parse.
         */
        private val moshi: Moshi by lazy { Moshi.Builder().build() }

        /**
         * coordinate holds left, top, right, bottom. Colours accept hex with or without '#', so
         * "FF0000" becomes "#FF0000", and Color.parseColor throws on an invalid string. Shadow
         * colour is parsed only when shadowSwitch is 1, otherwise 0. Alignments other than left
         * or right centre, and an empty default text becomes null.
         */
        @JvmStatic
        fun TextRect.toTextRect(): WidgetStyle =
            WidgetStyle(
                bounds = RectF(
                    coordinate[0],
                    coordinate[1],
                    coordinate[2],
                    coordinate[3]
                ),
                textSize = fontSize,
                maxTextSize = fontMaxSize,
                minTextSize = fontMinSize,
                textColor = Color.parseColor(
                    if (fontColor.startsWith("#")) {
                        fontColor
                    } else {
                        "#$fontColor"
                    }
                ),
                shadowColor = if (shadowSwitch == 1) {
                    Color.parseColor(
                        if (shadowColor.startsWith("#")) {
                            shadowColor
                        } else {
                            "#$shadowColor"
                        }
                    )
                } else 0,
                alignment = when (alignment) {
                    "left" -> Layout.Alignment.ALIGN_NORMAL
                    "right" -> Layout.Alignment.ALIGN_OPPOSITE
                    else -> Layout.Alignment.ALIGN_CENTER
                },
                defaultText = defaultText?.takeIf { it.isNotEmpty() }
            )
    }
}
