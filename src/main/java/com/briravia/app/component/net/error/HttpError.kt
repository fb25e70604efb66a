/*
 * Turns any network or parsing failure into an HttpError carrying a short error code, with its
 * message looked up in ErrorCodeConstants. handleNetException picks the code from the throwable's
 * type; HTTP status errors also keep their status code. An HttpError passed in is returned as it
 * is, and code 10001 for a logged-in user also sends the user to login.
 */
package com.briravia.app.component.net.error

import android.net.ParseException
import com.google.gson.JsonParseException
import com.briravia.app.component.core.router.launchLogin
import com.briravia.app.component.db.getUserDao
import com.briravia.app.component.db.dao.isLogin
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.json.JSONException
import retrofit2.HttpException

class HttpError : Exception {

    var errorCode: String? = null
        private set

    var httpResultCode = 0
    /**
     * Either the message looked up for the code, "" for an unknown code, or the text given to the
     * (errorCode, msg) constructor.
     */
    val errorMsg: String?
        get() = super.message

    /**
     * @param errorCode 错误码
     */
    constructor(httpResultCode: Int, errorCode: String) : super(
        ErrorCodeConstants.getErrorMsg(
            errorCode
        )
    ) {
        this.errorCode = errorCode
        this.httpResultCode = httpResultCode
    }
    constructor() : super() {
    }

    constructor(errorCode: String) : super(
        ErrorCodeConstants.getErrorMsg(
            errorCode
        )
    ) {
        this.errorCode = errorCode
    }

    constructor(errorCode: String, msg: String) : super(msg) {
        this.errorCode = errorCode
    }


    companion object {
        /**
         * 处理异常
         */
        fun handleNetException( e: Throwable?): HttpError {
            e?.printStackTrace()
            return when {
                // A null throwable matches no branch and falls through to code 1000.
                e is JSONException || e is ParseException || e is JsonParseException -> {  //均视为解析错误
                    HttpError("1007")
                }
                e is SSLException -> {                    //证书验证失败
                    HttpError("1006")
                }
                e is ConnectException  -> {                    //连接错误
                    HttpError("1000")
                }

                e is UnknownHostException -> {
                    HttpError("1006")
                }

                e is SocketTimeoutException -> {           //连接超时
                    HttpError("1002")

                }
                e is HttpException -> {

                    // Status 500 and above maps to 1004, anything lower to 1000; for example 503
                    // gives 1004 and 404 gives 1000.
                    if (e.code() >= 500) {

                        HttpError(
                            e.code(), "1004"
                        )
                    } else {
                        HttpError(
                            e.code(), "1000"
                        )
                    }

                }
                e is HttpError -> {

                    // Opens the login screen and clears the stored user only when someone is
                    // logged in, then passes the same error on.
                    if (e.errorCode == "10001" && isLogin()) {
                        launchLogin()
                        getUserDao().clearUserInfo()
                    }
                    e

                }

                else -> {
                    HttpError("1000")   //均视为网络错误
                }
            }


        }

    }


}
