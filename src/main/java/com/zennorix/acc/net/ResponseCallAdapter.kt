/*
 * Runs each Retrofit call synchronously and maps the result onto a BResponse status that callers
 * read. An HTTP success with code "0" becomes SUCCESS, or EMPTY when data is null. Known session
 * codes set a login status and notify LoginUtils, and other codes become ERROR. HTTP failures and
 * missing bodies give a plain ERROR BResponse, and exceptions thrown while mapping give NET_ERROR
 * with the exception message.
 */
package com.zennorix.acc.net

import com.zennorix.acc.login.LoginUtils
import com.zennorix.acc.tools.XLog
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Response
import java.lang.reflect.Type

/**
 * 自定义的CallAdapter
 *
 */
class ResponseCallAdapter<R>( private val responseType : Type) : CallAdapter<R,BResponse<out R>> {
 private  val TAG = "ResponseCallAdapter"

  override fun responseType(): Type {
     return responseType
  }

  /**
   * execute blocks the calling thread and sits outside the try, so an exception it throws reaches
   * the caller instead of becoming NET_ERROR.
   */
  override fun adapt(call: Call<R>): BResponse<out R> {
    @Suppress("UNCHECKED_CAST")
    val response = call.execute()
    //注意 ： data=response.body() 导致执行一次流操作


      try {
        if (response.isSuccessful) {
          // A body that is not a BResponse becomes null here and ends as a plain ERROR result.
          val body = response.body() as? BResponse<R>
          if (body?.code == "0" ) {
            if (body.data==null){
              body.status=Status.EMPTY
            }else {
              body.status = Status.SUCCESS
            }
          } else {
            val code = body?.code
            var isHandle = false
            // 400334 maps to BE_KICKED, 400816, 400851 and 400007 map to TOKEN_EXPIRE, and 400006
            // and 400008 map to TO_LOGIN; each of these also calls handleLoginExpire with that
            // status.
            if (code!=null&&body!=null ){
              when(code){
                "400334"->{
                  body.status =  Status.BE_KICKED
                  LoginUtils.handleLoginExpire(Status.BE_KICKED)
                  isHandle = true
                }
                "400816","400851","400007"->{

                  body.status =  Status.TOKEN_EXPIRE
                  LoginUtils.handleLoginExpire(Status.TOKEN_EXPIRE)
                  isHandle = true
                }
                "400006","400008"->{

                  body.status =  Status.TO_LOGIN
                  LoginUtils.handleLoginExpire(Status.TO_LOGIN)
                  isHandle = true
                }
              }
            }

            // Any other non-zero code, for example 500001, keeps the server's code and message but
            // is marked ERROR.
            if ( !isHandle && body!=null) {
              body.status =  Status.ERROR
            }
          }

          if (body == null) {
            XLog.e(
                "Net_Response",
                "errorCode = ${response.code()} , errorMessage = ${response.message()}"
            )
          }
          return  body ?: BResponse( Status.ERROR )


        }
        else {
          XLog.e(
              "Net_Response",
              "errorCode = ${response.code()} , errorMessage = ${response.message()}"
          )
          return BResponse( Status.ERROR )
        }
      } catch (e : Exception){
        XLog.e(
            TAG,
            "data=${response.body()}\n${e.message}"
        )
        return BResponse( Status.NET_ERROR  , msg = e.localizedMessage)
      }


  }

}
