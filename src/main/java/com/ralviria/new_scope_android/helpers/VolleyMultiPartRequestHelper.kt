package com.ralviria.new_scope_android.helpers

import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.ralviria.new_scope_android.constants.APIConstants
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection
import java.nio.charset.Charset

/**
 * A multipart/form-data POST: the file at filePath goes as one part named
 * APIConstants.ATTACHMENT_PARAM_MY_FILE and each entry of params as a text part. The reply is
 * delivered parsed as a JSONObject; responseClass is not used for parsing, the caller parses the
 * JSON itself.
 */
class VolleyMultiPartRequestHelper(
    url: String,
    private val filePath: String,
    private val responseClass: Class<*>,
    private val params: MutableMap<String, String>,
    private val listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : Request<JSONObject>(Method.POST, url, errorListener) {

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

    override fun parseNetworkResponse(response: NetworkResponse): Response<JSONObject> {
        return try {
            val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
            Response.success(JSONObject(json), HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: JSONException) {
            Response.error(ParseError(e))
        } catch (e: IllegalArgumentException) {
            Response.error(ParseError(e))
        }
    }

    override fun deliverResponse(response: JSONObject) {
        listener.onResponse(response)
    }
}
