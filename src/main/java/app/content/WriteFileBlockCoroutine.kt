/*
 * Performs the file work for a WriteFileCoroutine, reading its data, filename and data source. A
 * non-null value is written as JSON into the app's private file, and a null value deletes that
 * file.
 */
package app.content

import logging.Logger2
import java.io.OutputStreamWriter

internal class WriteFileBlockCoroutine(private val writeFile: WriteFileCoroutine) {

    // Writes the data as JSON, or deletes the file when there is no data.
    operator fun invoke() { try {
        // Mode 0 is MODE_PRIVATE, so an existing file is truncated and replaced.
        writeFile.data?.let { data ->
            writeFile.dataSource.application.openFileOutput(writeFile.filename, 0).use { outputStream ->
                OutputStreamWriter(outputStream).use { outputStreamWriter ->
                    if (Logger2.treeCount() > 0) {
                        Logger2.debug(null as Throwable?, "Writing ${writeFile.filename} to disk")
                    }
                    // Passing the runtime class rather than Any lets Gson serialize the concrete
                    // type's fields.
                    writeFile.dataSource.gson.toJson(data, data::class.java, outputStreamWriter)
                }
            }
        } ?: run {
            if (Logger2.treeCount() > 0) {
                Logger2.debug(null as Throwable?, "Deleting ${writeFile.filename}")
            }
            writeFile.dataSource.application.deleteFile(writeFile.filename)
        }
    } catch (err: Exception) {
        if (Logger2.treeCount() > 0) {
            Logger2.error(err, "Error during writing ${writeFile.filename}")
        }
    }
} }
