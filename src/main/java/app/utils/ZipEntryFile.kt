package app.utils

import java.io.File
import java.util.zip.ZipEntry

/**
 * An entry of a zip archive and the file it is extracted to.
 */
data class ZipEntryFile(val entry: ZipEntry, val file: File)
