/*
 * Applies newly received peer settings to a connection: it merges them into the stored remote
 * settings, schedules an onSettings listener task, writes the merged table through the
 * connection's writer, and then shifts each open stream's write window by the change in limit. The
 * writer lock is taken before the connection lock, so storing, scheduling and writing all use the
 * same merged table. runOnce always returns -1L.
 */
package unnamed

import java.io.IOException

class SettingsApplyTask(
    name: String?,
    val connection: FrameReaderTask,
    val newSettings: SlotTable
) : BackgroundTask(name, true) {
    /**
     * Always false, so the merge branch below always runs and newSettings never replaces the table
     * outright.
     */
    val resetSettings = false

    override fun runOnce(): Long {
        val settingsHolder = ValueHolder()
        var adjustment: Long = 0
        var streamsToNotify: Array<FrameWriter>?

        synchronized(connection.connection.writer) {
            synchronized(connection.connection) {
                val currentSettings: SlotTable =
                    connection.connection.remoteSettings
                var settings: SlotTable =
                    if (resetSettings) newSettings else currentSettings
                if (!resetSettings) {
                    // Start from the current settings and overlay every slot set in the new ones.
                    settings = SlotTable()
                    // Slot i counts as set when bit i of mask is 1; a mask of 0b101 copies slots 0
                    // and 2. Only indices 0 to 9 are examined.
                    for (i in 0..9) {
                        if (((1 shl i) and currentSettings.mask) != 0) {
                            settings.setSlot(i, currentSettings.slots[i])
                        }
                    }
                    // Applied after the current values, so a slot set in both tables takes the new
                    // value.
                    for (i in 0..9) {
                        if (((1 shl i) and newSettings.mask) != 0) {
                            settings.setSlot(i, newSettings.slots[i])
                        }
                    }
                }
                settingsHolder.value = settings

                // Open streams get their write window changed by this difference.
                adjustment = settings.getLimit().toLong() - currentSettings.getLimit()
                streamsToNotify =
                    if (adjustment != 0L && connection.connection.streams.isNotEmpty()) {
                        connection.connection.streams.values
                            .toTypedArray<FrameWriter>()
                    } else {
                        null
                    }

                connection.connection.remoteSettings =
                    settingsHolder.value as SlotTable
                connection.connection.listenerQueue.schedule(
                    Http2ListenerTask(
                        ObjectUtils.concatStrings(" onSettings",
                            connection.connection.connectionName),
                        connection.connection,
                        settingsHolder,
                        0
                    ), 0L
                )
            }
            // Sent after the connection lock is released but while the writer lock is still held.
            try {
                connection.connection.writer.applySettings(
                    settingsHolder.value as SlotTable
                )
            } catch (e: IOException) {
                // An IOException goes to the connection's handleError instead of leaving runOnce;
                // the window updates below still run.
                connection.connection.handleError(e)
            }
        }

        if (streamsToNotify != null) {
            for (stream in streamsToNotify!!) {
                // Each stream is changed under its own monitor; on growth, notifyAll wakes any
                // thread waiting on that stream's monitor.
                synchronized(stream) {
                    stream.writeWindow += adjustment
                    if (adjustment > 0L) {
                        (stream as Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }
}
