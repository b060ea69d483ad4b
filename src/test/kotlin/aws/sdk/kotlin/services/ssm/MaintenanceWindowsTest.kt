/*
 * Exercises the maintenance window operations of SsmClient against an SsmStandIn service: windows
 * with their targets and tasks, the schedule computed from rate, cron and unreadable expressions,
 * and cancelled executions with their tasks and invocations. The window helper creates each window
 * with a fixed duration and cutoff and returns its id. Later calls in a test pass that id on as
 * windowId. One service and one client are shared by every test of the class instance, so records
 * made in one test remain when the next one runs.
 */
package aws.sdk.kotlin.services.ssm

import aws.sdk.kotlin.services.ssm.model.CancelMaintenanceWindowExecutionRequest
import aws.sdk.kotlin.services.ssm.model.CreateMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeleteMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeregisterTargetFromMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DeregisterTaskFromMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.DescribeMaintenanceWindowScheduleRequest
import aws.sdk.kotlin.services.ssm.model.DoesNotExistException
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskInvocationRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowExecutionTaskRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.GetMaintenanceWindowTaskRequest
import aws.sdk.kotlin.services.ssm.model.MaintenanceWindowExecutionStatus
import aws.sdk.kotlin.services.ssm.model.RegisterTargetWithMaintenanceWindowRequest
import aws.sdk.kotlin.services.ssm.model.Target
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTargetRequest
import aws.sdk.kotlin.services.ssm.model.UpdateMaintenanceWindowTaskRequest
import aws.sdk.kotlin.services.ssm.model.ValidationException
import aws.sdk.kotlin.services.ssm.paginators.describeMaintenanceWindowSchedulePaginated
import aws.sdk.kotlin.services.ssm.paginators.scheduledWindowExecutions
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import org.junit.jupiter.api.assertThrows
import standin.SsmStandIn
import java.time.DayOfWeek
import java.time.Instant
import java.time.ZonedDateTime

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class MaintenanceWindowsTest {
    private val service = SsmStandIn()
    private val ssm = SsmClient(service.endpointUrl)

    @AfterAll
    fun stop() = service.close()

    /**
     * Creates a window with duration 3 and cutoff 1 and returns its id; the !! makes a missing id
     * fail the test at once.
     */
    private suspend fun window(name: String, schedule: String) =
        ssm.createMaintenanceWindow(CreateMaintenanceWindowRequest { this.name = name; this.schedule = schedule; duration = 3; cutoff = 1 }).windowId!!

    @Test
    fun `windows keep their targets and tasks until deregistered or deleted`() = runBlocking {
        val patch = window("patch", "rate(6 hours)")
        val backup = window("backup", "rate(1 day)")
        val read = ssm.getMaintenanceWindow(GetMaintenanceWindowRequest { windowId = patch })
        // enabled is expected to be true even though the request never sets it, so new windows
        // must come back enabled.
        assertEquals(listOf<Any?>("patch", "rate(6 hours)", 3, 1, true), listOf(read.name, read.schedule, read.duration, read.cutoff, read.enabled))

        val web = ssm.registerTargetWithMaintenanceWindow(RegisterTargetWithMaintenanceWindowRequest {
            windowId = patch; name = "web"; targets = listOf(Target { key = "InstanceIds"; values = listOf("i-1", "i-2") })
        }).windowTargetId!!
        // db is registered without any targets, only to be deregistered below.
        val db = ssm.registerTargetWithMaintenanceWindow(RegisterTargetWithMaintenanceWindowRequest { windowId = patch; name = "db" }).windowTargetId!!
        // The update sets only ownerInformation, yet the response must still carry the name and
        // targets given at registration, so fields left out of an update keep their values.
        val updated = ssm.updateMaintenanceWindowTarget(UpdateMaintenanceWindowTargetRequest { windowId = patch; windowTargetId = web; ownerInformation = "ops" })
        assertEquals(listOf<Any?>("web", "ops", listOf("i-1", "i-2")), listOf(updated.name, updated.ownerInformation, updated.targets?.single()?.values))
        ssm.deregisterTargetFromMaintenanceWindow(DeregisterTargetFromMaintenanceWindowRequest { windowId = patch; windowTargetId = db })
        // Once deregistered, the db target id must be unknown to the window, so updating it raises
        // DoesNotExistException.
        assertThrows<DoesNotExistException> { ssm.updateMaintenanceWindowTarget(UpdateMaintenanceWindowTargetRequest { windowId = patch; windowTargetId = db; name = "x" }) }

        // No task t-1 was ever registered: the first update names it explicitly and must create
        // it. The second changes only maxErrors, so taskArn and priority from the first call must
        // survive it.
        ssm.updateMaintenanceWindowTask(UpdateMaintenanceWindowTaskRequest { windowId = backup; windowTaskId = "t-1"; taskArn = "AWS-RunShellScript"; priority = 2 })
        ssm.updateMaintenanceWindowTask(UpdateMaintenanceWindowTaskRequest { windowId = backup; windowTaskId = "t-1"; maxErrors = "1" })
        val task = ssm.getMaintenanceWindowTask(GetMaintenanceWindowTaskRequest { windowId = backup; windowTaskId = "t-1" })
        assertEquals(listOf<Any?>("AWS-RunShellScript", 2, "1"), listOf(task.taskArn, task.priority, task.maxErrors))
        ssm.deregisterTaskFromMaintenanceWindow(DeregisterTaskFromMaintenanceWindowRequest { windowId = backup; windowTaskId = "t-1" })
        assertThrows<DoesNotExistException> { ssm.getMaintenanceWindowTask(GetMaintenanceWindowTaskRequest { windowId = backup; windowTaskId = "t-1" }) }

        ssm.deleteMaintenanceWindow(DeleteMaintenanceWindowRequest { windowId = patch })
        val gone = assertThrows<DoesNotExistException> { ssm.getMaintenanceWindow(GetMaintenanceWindowRequest { windowId = patch }) }
        // The message text is part of the assertion, so changing the wording of this error breaks
        // the test.
        assertEquals("no maintenance window $patch", gone.message)
    }

    @Test
    fun `the schedule is read page by page, and a schedule the service cannot read is refused`() = runBlocking {
        val id = window("hourly", "rate(2 hours)")
        // With maxResults = 2 the paged schedule must arrive as pages of 2, 2 and 1, five
        // executions in all for this window.
        val request = DescribeMaintenanceWindowScheduleRequest { windowId = id; maxResults = 2 }
        assertEquals(listOf(2, 2, 1), ssm.describeMaintenanceWindowSchedulePaginated(request).toList().map { it.scheduledWindowExecutions?.size })
        val times = ssm.describeMaintenanceWindowSchedulePaginated(request).scheduledWindowExecutions().toList().map { Instant.parse(it.executionTime).epochSecond }
        // Five execution times give four gaps, and each must be 7200 seconds for rate(2 hours).
        assertEquals(List(4) { 7200L }, times.zipWithNext { a, b -> b - a })

        // cron(0 2 ? * SUN *) fires at 02:00 each Sunday, so consecutive runs must be 7 × 86400 =
        // 604800 seconds apart, and the first must lie in the future.
        val weekly = window("weekly", "cron(0 2 ? * SUN *)")
        // Without maxResults, one call must return five runs, which gives the four gaps checked
        // below.
        val runs = ssm.describeMaintenanceWindowSchedule(DescribeMaintenanceWindowScheduleRequest { windowId = weekly })
            .scheduledWindowExecutions!!.map { ZonedDateTime.parse(it.executionTime) }
        assertEquals(List(4) { 7 * 86400L }, runs.zipWithNext { a, b -> b.toEpochSecond() - a.toEpochSecond() })
        assertTrue(runs.all { it.dayOfWeek == DayOfWeek.SUNDAY && it.hour == 2 && it.minute == 0 } && runs.first().isAfter(ZonedDateTime.now()))

        // Creating a window with at(never) succeeds, but describing its schedule must fail with
        // ValidationException because no run times can be computed from it.
        val never = window("never", "at(never)")
        assertThrows<ValidationException> { ssm.describeMaintenanceWindowSchedule(DescribeMaintenanceWindowScheduleRequest { windowId = never }) }
        // Unit makes the test return void instead of the exception from assertThrows, which JUnit
        // needs in order to run the method as a test.
        Unit
    }

    @Test
    fun `cancelled executions, their tasks and invocations read back as cancelled`() = runBlocking {
        // e-1 was never started, yet cancelling it succeeds and echoes the id, so a cancel call
        // alone must create the execution record.
        assertEquals("e-1", ssm.cancelMaintenanceWindowExecution(CancelMaintenanceWindowExecutionRequest { windowExecutionId = "e-1" }).windowExecutionId)
        ssm.cancelMaintenanceWindowExecution(CancelMaintenanceWindowExecutionRequest { windowExecutionId = "e-2" })
        val execution = ssm.getMaintenanceWindowExecution(GetMaintenanceWindowExecutionRequest { windowExecutionId = "e-2" })
        assertEquals(listOf<Any?>("e-2", MaintenanceWindowExecutionStatus.Cancelled), listOf(execution.windowExecutionId, execution.status))
        // Task t-1 and invocation i-1 under e-1 were never registered, yet both must read back as
        // Cancelled along with their execution.
        val task = ssm.getMaintenanceWindowExecutionTask(GetMaintenanceWindowExecutionTaskRequest { windowExecutionId = "e-1"; taskId = "t-1" })
        assertEquals(listOf<Any?>("e-1", "t-1", MaintenanceWindowExecutionStatus.Cancelled), listOf(task.windowExecutionId, task.taskExecutionId, task.status))
        val invocation = ssm.getMaintenanceWindowExecutionTaskInvocation(GetMaintenanceWindowExecutionTaskInvocationRequest { windowExecutionId = "e-1"; taskId = "t-1"; invocationId = "i-1" })
        assertEquals(listOf<Any?>("t-1", "i-1", MaintenanceWindowExecutionStatus.Cancelled), listOf(invocation.taskExecutionId, invocation.invocationId, invocation.status))

        // e-9 was never cancelled, so its task is unknown. errorCode checks the code carried in
        // the SDK error metadata as well as the exception class.
        val unknown = assertThrows<DoesNotExistException> { ssm.getMaintenanceWindowExecutionTask(GetMaintenanceWindowExecutionTaskRequest { windowExecutionId = "e-9"; taskId = "t-1" }) }
        assertEquals("DoesNotExistException", unknown.sdkErrorMetadata.errorCode)
        Unit
    }
}
