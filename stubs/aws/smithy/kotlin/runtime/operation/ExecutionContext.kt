// Stand-in for the runtime's per-call context, handed to every serializer and deserializer.
package aws.smithy.kotlin.runtime.operation

/** The state of one operation call. */
public class ExecutionContext
