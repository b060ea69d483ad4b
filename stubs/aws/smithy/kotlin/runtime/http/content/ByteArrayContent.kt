// Stand-in for the runtime's in-memory body, the older name that the classes in transform/ use.
package aws.smithy.kotlin.runtime.http.content

import aws.smithy.kotlin.runtime.http.HttpBody

public class ByteArrayContent(bytes: ByteArray) : HttpBody.Bytes(bytes)
