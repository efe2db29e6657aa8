package app.content

import bq.d_2
import java.io.OutputStreamWriter

internal class WriteFileBlockCoroutine(private val writeFile: WriteFileCoroutine) {

    // Writes the data as JSON, or deletes the file when there is no data.
    operator fun invoke(): Any = try {
        writeFile.data?.let { data ->
            writeFile.dataSource.application.openFileOutput(writeFile.filename, 0).use { outputStream ->
                OutputStreamWriter(outputStream).use { outputStreamWriter ->
                    if (d_2.h() > 0) {
                        d_2.b(null, "Writing ${writeFile.filename} to disk")
                    }
                    // Passing the runtime class makes Gson serialize the subclass fields too.
                    writeFile.dataSource.gson.toJson(data, data::class.java, outputStreamWriter)
                }
            }
        } ?: run {
            if (d_2.h() > 0) {
                d_2.b(null, "Deleting ${writeFile.filename}")
            }
            writeFile.dataSource.application.deleteFile(writeFile.filename)
        }
    } catch (err: Exception) {
        if (d_2.h() > 0) {
            d_2.e(err, "Error during writing ${writeFile.filename}")
        }
    }
}
