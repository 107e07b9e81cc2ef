/*
 * Gson adapter that reads and writes Date as UTC text in the pattern yyyy-MM-dd'T'HH:mm:ss, with
 * JSON null mapped to null in both directions.
 */
package com.syrotra.common.data.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * ЧТО: конвертация из/в в дату со строкой по шаблону.
 */
class RetrofitDateConverter : TypeAdapter<Date>() {
    private val timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    private val locale = Locale.US
    private val format = "yyyy-MM-dd'T'HH:mm:ss"

    /**
     * A new formatter is made on each call, so no SimpleDateFormat instance is shared between
     * reads and writes.
     */
    private fun getFormatter(): SimpleDateFormat {
        val formatter = SimpleDateFormat(format, locale)
        formatter.timeZone = timeZone
        return formatter
    }

    @Throws(IOException::class)
    override fun read(reader: JsonReader?): Date? {
        // A JSON null must be consumed with nextNull so the reader moves past it before null is
        // returned.
        val date: String? = if (reader?.peek() == JsonToken.NULL) {
            reader?.nextNull()
            null
        } else {
            reader?.nextString()
        }
        try {
            // Empty or non-matching text yields null instead of an error; parse ignores any text
            // after the seconds field.
            if (date?.isEmpty() == false) {
                return getFormatter().parse(date)
            }
        } catch (ignored: Exception) {
        }
        return null

    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: Date?) {
        if (value == null) {
            out?.nullValue()
        } else {
            out?.value(getFormatter().format(value))
        }
    }
}
