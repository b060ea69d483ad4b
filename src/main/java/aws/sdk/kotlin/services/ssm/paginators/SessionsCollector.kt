/*
 * Flattens describe-sessions response pages into a stream of single sessions, emitting each page's
 * sessions downstream in list order.
 */
package aws.sdk.kotlin.services.ssm.paginators

import aws.sdk.kotlin.services.ssm.model.DescribeSessionsResponse
import aws.sdk.kotlin.services.ssm.model.Session
import kotlinx.coroutines.flow.FlowCollector

class SessionsCollector<T>(
    private val downstream: FlowCollector<Session>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val response = value as DescribeSessionsResponse
        val items = response.sessions ?: return
        for (item in items) {
            // Emits happen one after another, so an exception from downstream stops the rest of
            // this page.
            downstream.emit(item)
        }
    }
}
