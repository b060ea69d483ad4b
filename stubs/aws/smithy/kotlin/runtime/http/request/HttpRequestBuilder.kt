// Stand-in for the runtime's HTTP request builder that the operation serializers fill in.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

/** The part of a URL that a request sets; the client adds it to its endpoint. */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()

    public class PathBuilder {
        /** The path, already URL-encoded. */
        public var encoded: String = ""
    }
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
