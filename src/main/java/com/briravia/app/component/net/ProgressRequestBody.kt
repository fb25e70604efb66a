/*
 * Wraps a multipart body so that each chunk written is counted on the way to the network sink,
 * reporting progress as a percentage of the body's total length. Length and content type come
 * straight from the wrapped body; writeTo builds a fresh counting sink per write, so the count
 * restarts on every write attempt.
 */
package com.briravia.app.component.net

import java.io.IOException
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps a multipart body and reports upload progress as a percentage.
 */
class ProgressRequestBody(
    var multipartBody: MultipartBody,
    var onUploadProgress: ((Int) -> Unit)? = null
) : RequestBody() {

    private var mCountingSink: CountingSink? = null

    @Throws(IOException::class)
    override fun contentLength(): Long {
        return multipartBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return multipartBody.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        try {
            mCountingSink = CountingSink(sink)
            val bufferedSink: BufferedSink = mCountingSink!!.buffer()
            multipartBody.writeTo(bufferedSink)
            // Pushes the bytes still held in the buffer through the counting sink, so the final
            // chunks are counted and reach the real sink.
            bufferedSink.flush()
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    protected inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {

        private var bytesWritten: Long = 0

        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            bytesWritten += byteCount
            // For example, 512 of 2048 bytes gives (100 × 512 / 2048) = 25.
            onUploadProgress?.invoke((100f * bytesWritten / contentLength()).toInt())
            super.write(source, byteCount)
            // Flushing each chunk makes progress follow what the underlying sink has actually
            // received.
            delegate.flush()
        }
    }
}
