package com.ralviria.new_scope_android.helpers

import com.android.volley.Request
import com.android.volley.Response
import com.ralviria.new_scope_android.constants.APIConstants
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection

/**
 * A multipart/form-data POST: the file at filePath goes as one part named
 * APIConstants.ATTACHMENT_PARAM_MY_FILE and each entry of params as a text part. The reply is
 * delivered parsed as a JSONObject, as VolleyPostRequestHelper does; responseClass is not used for
 * parsing, the caller parses the JSON itself.
 */
class VolleyMultiPartRequestHelper(
    url: String,
    private val filePath: String,
    responseClass: Class<*>,
    private val params: MutableMap<String, String>,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : VolleyPostRequestHelper(Method.POST, url, params, listener, errorListener) {

    private val boundary = "NewScopeBoundary" + System.currentTimeMillis()

    override fun getBodyContentType(): String {
        return "multipart/form-data; boundary=$boundary"
    }

    override fun getBody(): ByteArray {
        val output = ByteArrayOutputStream()
        for ((name, value) in params) {
            output.write(("--$boundary\r\n" +
                    "Content-Disposition: form-data; name=\"$name\"\r\n\r\n" +
                    "$value\r\n").toByteArray(Charsets.UTF_8))
        }
        val file = File(filePath)
        val fileType = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        output.write(("--$boundary\r\n" +
                "Content-Disposition: form-data; name=\"${APIConstants.ATTACHMENT_PARAM_MY_FILE}\"; filename=\"${file.name}\"\r\n" +
                "Content-Type: $fileType\r\n\r\n").toByteArray(Charsets.UTF_8))
        output.write(file.readBytes())
        output.write("\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8))
        return output.toByteArray()
    }
}
