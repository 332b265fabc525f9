/*
 * Converts Retrofit request and response bodies to and from JSON with Gson, choosing a plain or an
 * encrypted path for each call. Both factory methods scan the method annotations for
 * NetEncryption. Encrypted requests are serialized with toJson, passed through NetNecTools.encode
 * and sent as text/plain. Encrypted responses are passed through NetNecTools.decode before
 * parsing. Every response path ends in convertErrorData, which returns an error BResponse for any
 * code other than "0" and otherwise reads the text with the Gson adapter for the declared type.
 */
package com.zennorix.acc.net

import com.zennorix.acc.ext.extractJsonFromString
import com.zennorix.acc.ext.gson
import com.zennorix.acc.ext.toJson
import com.zennorix.acc.tools.XLog
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import okio.Buffer
import okio.ByteString.Companion.decodeHex
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.Charset

class JsonConverterFactory : Converter.Factory() {

  private val TAG = "JsonConverterFactory"
  private val UTF8_BOM = "EFBBBF".decodeHex()
  /**
   * Lazy, so the media type is parsed only when a body is first built; JSON bodies declare UTF-8
   * explicitly.
   */
  private val MEDIA_TYPE_JSON by lazy { "application/json; charset=UTF-8".toMediaTypeOrNull() }
  private val MEDIA_TYPE_TEXT by lazy { "text/plain".toMediaTypeOrNull() }
  private val UTF_8 = Charset.forName("UTF-8")


  /**
   * Retrofit passes the method annotations here, so NetEncryption on the service method selects
   * the decrypting converter; the Gson adapter for the declared type is looked up in both cases.
   */
  override fun responseBodyConverter(
      type: Type,
      annotations: Array<Annotation>,
      retrofit: Retrofit): Converter<ResponseBody, *>? {
    var isEncryption = false
    for (annotation in annotations) {
      if (annotation is NetEncryption) {
        isEncryption = true
        break
      }
    }
    val adapter =
        gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any?>
    return if (isEncryption) {
      EncryptionResponseBodyConverter(adapter)
    } else {
      NotEncryptionResponseBodyConverter(adapter)
    }

  }


  /**
   * Only method annotations are checked, not parameter annotations; the encrypted branch needs no
   * adapter because it serializes the value with toJson.
   */
  override fun requestBodyConverter(
      type: Type,
      parameterAnnotations: Array<out Annotation>,
      methodAnnotations: Array<out Annotation>,
      retrofit: Retrofit
  ): Converter<*, RequestBody>? {

    var isEncryption = false
    for (annotation in methodAnnotations) {
      if (annotation is NetEncryption) {
        isEncryption = true
        break
      }
    }


    return if (isEncryption) {
      EncryptionRequestBodyConverter<Any>()
    } else {
      val adapter =
          gson.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>
      NotEncryptionRequestBodyConverter(adapter)
    }
  }


  inner class EncryptionRequestBodyConverter<T> : Converter<T, RequestBody> {

    override fun convert(data: T?): RequestBody? {

      // A null value is still sent, as the encoding of an empty string.
      val dataStr = data?.toJson() ?: ""
      val postBody = NetNecTools.encode(dataStr)
      return postBody.toRequestBody(MEDIA_TYPE_TEXT)
    }
  }


  inner class NotEncryptionRequestBodyConverter<T>(val adapter: TypeAdapter<T>) :
      Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody? {
      val buffer = Buffer()
      val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
      val jsonWriter = gson.newJsonWriter(writer)
      adapter.write(jsonWriter, value)
      // Closing the JsonWriter flushes the UTF-8 writer, so the buffer holds the whole document
      // before it is read out.
      jsonWriter.close()
      return buffer.readByteString().toRequestBody(MEDIA_TYPE_JSON)
    }
  }


  inner class EncryptionResponseBodyConverter<T>(
      val adapter: TypeAdapter<T>
  ) : Converter<ResponseBody, T > {
    override fun convert(responseBody:
    ResponseBody
    ): T?{

      //解密
      val originalData = try {
        // The whole body is read as one UTF-8 string; a read failure leaves an empty string, which
        // the empty check below turns into a null result.
        NetNecTools.decode(String(responseBody.source().readByteArray(), Charsets.UTF_8))
      } catch (e: Exception) {
        XLog.e(TAG , "解密失败 ${e.message}")
        ""
      }

      return try {
        // Only what extractJsonFromString returns is parsed; null or empty gives a null body
        // instead of an exception.
        val json = extractJsonFromString(originalData)
        if (json.isNullOrEmpty()) {
          return null
        }
        convertErrorData(json, adapter, true)
      } catch (e: Exception) {
        XLog.e( TAG , "originalData=$originalData\n${e.message}")
        null
      }
    }

  }

  inner class NotEncryptionResponseBodyConverter<T>(
    val adapter: TypeAdapter<T>
  ) : Converter<ResponseBody, T> {
     override fun convert(value: ResponseBody): T? {
       // use closes the body after it is read fully into memory; unlike the encrypted path, parse
       // exceptions reach the caller.
       value.use {
         val bytes  = it.bytes()
         val string=String(bytes ,Charsets.UTF_8)
         return  convertErrorData(string, adapter, false)

       }

     }
  }





  private fun <T> convertErrorData(
    sourceString : String ,
    adapter : TypeAdapter<T> ,isEncrypt : Boolean): T? {

    // JSONObject throws unless the text is an object. A missing code reads as an empty string, so
    // it also takes the error branch, and the NET_ERROR BResponse reaches the caller through an
    // unchecked cast to T.
    val jsonObj = JSONObject(sourceString)
    val code = jsonObj.optString("code")
    if (code != "0") {
      // 如果基础错误码错误，则返回封装好的错误BResponse，data 为null
      val msg = jsonObj.optString("msg")
      return BResponse(Status.NET_ERROR , code , msg, null) as T
    }
    //属于正常返回的0code 返回的data 数据类型，这里必须根据接口文档进行判断是数组还是单个obj
    var data = sourceString
    // A data field that is exactly an empty array becomes JSON null; otherwise every "[]" in the
    // text becomes null, so {"code":"0","data":{"tags":[]}} turns into
    // {"code":"0","data":{"tags":null}}.
    if (jsonObj.optString("data")=="[]") {
      data = jsonObj.put("data", JSONObject.NULL).toString()
    }else if (data.contains("[]")) {
      data = data.replace("[]", "null", true)
    }

       //使用返回的常规类型对象进行解析data 字段返回的数据为 expectObj ,不需要知道其他字段里面都是什么
     return   if( isEncrypt) adapter.fromJson(data)
     else adapter.read(gson.newJsonReader(StringReader(data)))

  }


}
