package com.ralviria.new_scope_android.helpers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.ralviria.new_scope_android.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * File work for attachments: the app keeps its attachment copies as PNG files in
 * filesDir/<attachment_path>, the same folder the attachment adapter and the zoom preview read.
 */
object ImageHelper {

    /**
     * The attachment folder, without a trailing slash; it is created when missing.
     */
    fun getAttachmentPath(context: Context): String {
        val folder = File(context.filesDir, context.getString(R.string.attachment_path))
        if (!folder.isDirectory) {
            folder.mkdirs()
        }
        return folder.path
    }

    /**
     * A new file Uri for the camera to write its photo to. The caller later reads the photo back
     * through the Uri's path, so this is a file Uri, not a content Uri.
     */
    fun getImageMainDirectory(context: Context): Uri {
        val folder = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir
        if (!folder.isDirectory) {
            folder.mkdirs()
        }
        return Uri.fromFile(File(folder, "IMG_${System.currentTimeMillis()}.jpg"))
    }

    /**
     * True when a camera result came back: a camera given EXTRA_OUTPUT returns no data Uri,
     * while a picked image always has one.
     */
    fun isCamera(data: Intent?): Boolean {
        return data == null || data.data == null || data.action == MediaStore.ACTION_IMAGE_CAPTURE
    }

    /**
     * The file path of a picked image. A media Uri gives its DATA column, a file Uri its path;
     * otherwise the image is copied into the cache folder and that copy's path is returned.
     */
    fun getRealPathFromURI(uri: Uri, context: Context): String {
        if (uri.scheme == "file") {
            return uri.path!!
        }
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            val column = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (column >= 0 && cursor.moveToFirst()) {
                val path = cursor.getString(column)
                if (path != null && File(path).isFile) {
                    return path
                }
            }
        }
        val copy = File(context.cacheDir, "picked_${System.currentTimeMillis()}")
        context.contentResolver.openInputStream(uri)!!.use { input ->
            FileOutputStream(copy).use { output -> input.copyTo(output) }
        }
        return copy.path
    }

    /**
     * Decodes the image file and turns it upright by its EXIF orientation. Null when the file
     * cannot be decoded.
     */
    fun rotateImage(path: String): Bitmap? {
        val bitmap = BitmapFactory.decodeFile(path) ?: return null
        val orientation = try {
            ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } catch (e: IOException) {
            ExifInterface.ORIENTATION_NORMAL
        }
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Copies the image at sourcePath, turned upright, into the attachment folder as a PNG named
     * fileName, plus ".png" when addExtension is set (id "-1234" gives "-1234.png").
     */
    fun handleDownloadImage(context: Context, fileName: String, sourcePath: String, addExtension: Boolean) {
        val bitmap = rotateImage(sourcePath) ?: return
        handleDownloadImage(context, bitmap, fileName, addExtension)
    }

    /**
     * Saves the bitmap into the attachment folder as a PNG named fileName, plus ".png" when
     * addExtension is set. An existing file of that name is overwritten.
     */
    fun handleDownloadImage(context: Context, bitmap: Bitmap, fileName: String, addExtension: Boolean) {
        val name = if (addExtension) "$fileName.png" else fileName
        try {
            FileOutputStream(File(getAttachmentPath(context), name)).use { output ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Renames a file inside the attachment folder, e.g. "-1234.png" to the server's "42.png".
     * Returns false when there was no such file or the rename failed.
     */
    fun renameFile(context: Context, oldName: String, newName: String): Boolean {
        val folder = getAttachmentPath(context)
        return File(folder, oldName).renameTo(File(folder, newName))
    }

    /**
     * A content Uri another app can open for the file, served by the app's FileProvider at
     * authority "<package>.provider".
     */
    fun getFileUri(context: Context, file: File): Uri {
        return FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    }
}
