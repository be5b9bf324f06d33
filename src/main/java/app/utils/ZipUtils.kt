/*
 * Packs the files of a directory into a zip and extracts a zip into a directory. zip writes each
 * direct child as a top-level entry named after that child, and it logs IO errors rather than
 * rethrowing them. unzip checks every entry's canonical path against the target folder before
 * writing it.
 */
package app.utils

import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

fun File.zip(path: String) {
    Log.d("Success", "Calling here again")
    try {

        val fos = FileOutputStream(path)
        val zos = ZipOutputStream(fos)
        // This is null when this is not a readable directory, which yields an empty archive.
        val listFiles: Array<File>? = this.listFiles()
        Log.d("Success", "Zip directory: " + name)
        val buffer = ByteArray(1024)
        if (listFiles != null) {
            for (file in listFiles) {
                Log.d("Success", "Adding file: " + file.name)
                var len: Int
                val fis = FileInputStream(file)
                zos.putNextEntry(ZipEntry(file.name))
                // read returns -1 at end of file, which ends the loop. The 1024-byte buffer is
                // reused for every file.
                while (fis.read(buffer).also { len = it } > 0) {
                    zos.write(buffer, 0, len)
                }
                zos.closeEntry()
                fis.close()
            }
        }
        zos.close()
        Log.d("Success", "Zip trying yo close")
    } catch (e: IOException) {
        Log.e("Success", "Error " + e.message)
    }
}

fun File.unzip(outputDir: File?) {
    // The default target is a sibling folder named without the last extension: /data/backup.zip
    // unpacks into /data/backup.
    val finalDir = outputDir ?: File("${parentFile.absolutePath}${File.separator}${name.substringBeforeLast(".")}")
    if (!finalDir.exists()) {
        finalDir.mkdirs()
    }

    val canonicalDir = finalDir.canonicalFile
    val zipFile = ZipFile(this)

    zipFile.use { zip ->
        zip.entries().asSequence()
            .map { entry ->
                val file = File("${finalDir.absolutePath}${File.separator}${entry.name}")
                val canonicalPath = file.canonicalPath
                // An entry such as ../x resolves outside the target and aborts extraction. The
                // sequence is lazy, so the entries before it have already been written.
                if (canonicalPath != canonicalDir.path &&
                    !canonicalPath.startsWith(canonicalDir.path + File.separator)
                ) {
                    throw IOException("Entry is outside of the target dir: ${entry.name}")
                }
                ZipEntryFile(entry, file)
            }
            .map {
                // Make sure the target folder of every entry exists
                val parent = it.file.parentFile
                if (parent != null && !parent.exists()) {
                    parent.mkdirs()
                }
                it
            }
            .filter { !it.entry.isDirectory }
            .forEach { entry ->
                zip.getInputStream(entry.entry).use { input ->
                    entry.file.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
            }
    }
}
