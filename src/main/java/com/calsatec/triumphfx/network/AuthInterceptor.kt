/*
 * Rewrites each outgoing request just before it is sent, keeping its path and query but forcing
 * https and a host picked per call. Accept comes from the RetrofitInstance and Accept-Language
 * from the shared reference, both read again on every request, so changes apply to the next call.
 * The chosen host is also written back into the shared url reference each time.
 */
package com.calsatec.triumphfx.network

import com.calsatec.triumphfx.R
import com.calsatec.triumphfx.util.AuthorizationToken
import com.calsatec.triumphfx.util.Strings
import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Points every request at the current API host over https and sets the common headers;
// token and app-version requests go out without an Authorization header.
class AuthInterceptor(private val url: Ref.ObjectRef<String>,
                      private val instance: RetrofitInstance,
                      private val acceptLanguage: Ref.ObjectRef<String>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // This is a substring test on the whole URL text, so either phrase anywhere in the path or
        // query selects the else branch; a path ending in oauth/token goes out with no
        // Authorization header.
        request = if (
            !chain.request().url.toString().contains("oauth/token") &&
            !chain.request().url.toString().contains("latest-app-version")
        ) {
            val targetHost = instance.apiHostUrl
            // Set before the request proceeds, so anything holding the same Ref can read which
            // host this request went to.
            url.element = targetHost

            if (AuthorizationToken.token != null) {
                request.url.newBuilder().apply {
                    scheme("https")
                    host(targetHost)
                }.build().run {
                    request.newBuilder().apply {
                        header("Accept", instance.accept)
                        // header() replaces any Authorization value the caller set, and the token
                        // is read on each call, so a new token takes effect without rebuilding the
                        // client.
                        header("Authorization", AuthorizationToken.token!!)
                        header("Accept-Language", acceptLanguage.element)
                        url(url = this@run)
                    }.build()
                }
            }
            else {
                request.url.newBuilder().apply {
                    scheme("https")
                    host(targetHost)
                }.build().run {
                    request.newBuilder().apply {
                        header("Accept", instance.accept)
                        // With no token the header is still sent, with an empty value, replacing
                        // any Authorization the caller added.
                        header("Authorization", "")
                        header("Accept-Language", acceptLanguage.element)
                        url(url = this@run)
                    }.build()
                }
            }
        }
        else {
            // Only latest-app-version requests use the host from the appVersion_baseUrl string
            // resource; oauth/token requests still go to the normal API host.
            val targetHost = when {
                chain.request().url.toString().contains("latest-app-version") -> {
                    Strings.get(R.string.appVersion_baseUrl)
                }
                else -> {
                    instance.apiHostUrl
                }
            }
            url.element = targetHost

            request.url.newBuilder().apply {
                scheme("https")
                host(targetHost)
            }.build().run {
                request.newBuilder().apply {
                    header("Accept", instance.accept)
                    header("Accept-Language", acceptLanguage.element)
                    url(url = this@run)
                }.build()
            }
        }

        // The rebuilt request is what continues down the chain, not the original.
        return chain.proceed(request = request)
    }
}
