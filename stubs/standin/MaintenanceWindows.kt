// Part of the SSM service stand-in: maintenance windows, their targets and tasks, their coming runs,
// and the executions that requests name.
package standin

import com.cronutils.model.CronType
import com.cronutils.model.definition.CronDefinitionBuilder
import com.cronutils.model.time.ExecutionTime
import com.cronutils.parser.CronParser
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime

internal fun SsmStandIn.maintenanceWindows() {
    // Each window as GetMaintenanceWindow answers it, by window id.
    val windows = mutableMapOf<String, MutableMap<String, Any?>>()
    // The targets and tasks of each window, by window id, then by target or task id.
    val targets = mutableMapOf<String, MutableMap<String, Map<String, Any?>>>()
    val tasks = mutableMapOf<String, MutableMap<String, Map<String, Any?>>>()
    // The ids of the executions that were cancelled.
    val cancelled = mutableSetOf<String>()
    var lastId = 0

    fun window(request: Map<String, Any?>): String {
        val windowId = request.string("WindowId")
        if (windowId == null || windowId !in windows) throw ServiceFault("DoesNotExistException", "no maintenance window $windowId")
        return windowId
    }

    fun member(of: Map<String, MutableMap<String, Map<String, Any?>>>, windowId: String, key: String, request: Map<String, Any?>): String {
        val id = request.string(key)
        if (id == null || of[windowId]?.containsKey(id) != true) throw ServiceFault("DoesNotExistException", "window $windowId has no $key $id")
        return id
    }

    fun execution(request: Map<String, Any?>): String {
        val id = request.string("WindowExecutionId")
        if (id == null || id !in cancelled) throw ServiceFault("DoesNotExistException", "no maintenance window execution $id")
        return id
    }

    handle("CreateMaintenanceWindow") { request ->
        val windowId = "mw-%017x".format(++lastId)
        val now = Instant.now().epochSecond
        windows[windowId] = request.filterKeys { it in WINDOW_KEYS }.toMutableMap().apply {
            putAll(mapOf("WindowId" to windowId, "Enabled" to true, "CreatedDate" to now, "ModifiedDate" to now))
        }
        mapOf("WindowId" to windowId)
    }

    handle("GetMaintenanceWindow") { request -> windows.getValue(window(request)) }

    handle("DeleteMaintenanceWindow") { request ->
        val windowId = request.string("WindowId")
        windows.remove(windowId)
        targets.remove(windowId)
        tasks.remove(windowId)
        mapOf("WindowId" to windowId)
    }

    handle("RegisterTargetWithMaintenanceWindow") { request ->
        val windowId = window(request)
        val targetId = "wt-%017x".format(++lastId)
        targets.getOrPut(windowId) { mutableMapOf() }[targetId] =
            request.filterKeys { it in TARGET_KEYS } + mapOf("WindowId" to windowId, "WindowTargetId" to targetId)
        mapOf("WindowTargetId" to targetId)
    }

    handle("UpdateMaintenanceWindowTarget") { request ->
        val windowId = window(request)
        val targetId = member(targets, windowId, "WindowTargetId", request)
        // Replace clears what the request leaves out; otherwise only what it names changes.
        val kept = if (request["Replace"] == true) emptyMap() else targets.getValue(windowId).getValue(targetId)
        (kept + request.filterKeys { it in TARGET_KEYS } + mapOf("WindowId" to windowId, "WindowTargetId" to targetId))
            .also { targets.getValue(windowId)[targetId] = it }
    }

    handle("DeregisterTargetFromMaintenanceWindow") { request ->
        val windowId = window(request)
        val targetId = member(targets, windowId, "WindowTargetId", request)
        targets.getValue(windowId).remove(targetId)
        mapOf("WindowId" to windowId, "WindowTargetId" to targetId)
    }

    // Nothing here registers a task: the first update of a task id creates its record.
    handle("UpdateMaintenanceWindowTask") { request ->
        val windowId = window(request)
        val taskId = request.string("WindowTaskId") ?: throw ServiceFault("ValidationException", "WindowTaskId is required")
        val windowTasks = tasks.getOrPut(windowId) { mutableMapOf() }
        ((windowTasks[taskId] ?: emptyMap()) + request.filterKeys { it in TASK_KEYS } + mapOf("WindowId" to windowId, "WindowTaskId" to taskId))
            .also { windowTasks[taskId] = it }
    }

    handle("GetMaintenanceWindowTask") { request ->
        val windowId = window(request)
        tasks.getValue(windowId).getValue(member(tasks, windowId, "WindowTaskId", request))
    }

    handle("DeregisterTaskFromMaintenanceWindow") { request ->
        val windowId = window(request)
        val taskId = member(tasks, windowId, "WindowTaskId", request)
        tasks.getValue(windowId).remove(taskId)
        mapOf("WindowId" to windowId, "WindowTaskId" to taskId)
    }

    // The next RUNS runs of each window after the request, earliest first, a page at a time;
    // NextToken is the index of the page's first run.
    handle("DescribeMaintenanceWindowSchedule") { request ->
        val inScope = if (request.string("WindowId") != null) listOf(windows.getValue(window(request))) else windows.values.toList()
        val now = Instant.now().epochSecond
        val runs = inScope.flatMap { w ->
            val times = nextRuns(w["Schedule"] as? String, w["CreatedDate"] as Long, now)
                ?: throw ServiceFault("ValidationException", "cannot read the schedule ${w["Schedule"]} of window ${w["WindowId"]}")
            times.map { time -> Triple(time, w["WindowId"], w["Name"]) }
        }.sortedWith(compareBy({ it.first }, { it.second as String }))
        val (page, next) = request.pageOf(runs, "ValidationException")
        mapOf(
            "ScheduledWindowExecutions" to page.map { (time, id, name) -> mapOf("ExecutionTime" to Instant.ofEpochSecond(time).toString(), "WindowId" to id, "Name" to name) },
            "NextToken" to next,
        )
    }

    // Nothing here starts an execution: cancelling one records its id, and the reads answer for
    // a cancelled execution and any task or invocation under it.
    handle("CancelMaintenanceWindowExecution") { request ->
        val id = request.string("WindowExecutionId") ?: throw ServiceFault("ValidationException", "WindowExecutionId is required")
        cancelled += id
        mapOf("WindowExecutionId" to id)
    }

    handle("GetMaintenanceWindowExecution") { request ->
        mapOf("WindowExecutionId" to execution(request), "Status" to "CANCELLED")
    }

    handle("GetMaintenanceWindowExecutionTask") { request ->
        mapOf("WindowExecutionId" to execution(request), "TaskExecutionId" to request.string("TaskId"), "Status" to "CANCELLED")
    }

    handle("GetMaintenanceWindowExecutionTaskInvocation") { request ->
        mapOf(
            "WindowExecutionId" to execution(request),
            "TaskExecutionId" to request.string("TaskId"),
            "InvocationId" to request.string("InvocationId"),
            "Status" to "CANCELLED",
        )
    }
}

private val WINDOW_KEYS = setOf("Name", "Description", "Schedule", "Duration", "Cutoff", "AllowUnassociatedTargets")
private val TARGET_KEYS = setOf("Name", "Description", "OwnerInformation", "ResourceType", "Targets")
private val TASK_KEYS = setOf("Name", "Description", "TaskArn", "ServiceRoleArn", "Priority", "MaxConcurrency", "MaxErrors", "Targets")

private const val RUNS = 5

// A window's cron expression has no seconds field; with "0 " before it, it reads as a Quartz one.
private val cronParser = CronParser(CronDefinitionBuilder.instanceDefinitionFor(CronType.QUARTZ))

/**
 * The next [RUNS] runs later than [now] of a window created at [created], in epoch seconds: those of a
 * `rate(...)` schedule on its grid counted from [created], those of a `cron(...)` schedule as its
 * expression reads in UTC; null for a schedule that neither form reads.
 */
private fun nextRuns(schedule: String?, created: Long, now: Long): List<Long>? {
    rateSeconds(schedule)?.let { step ->
        val first = maxOf(0L, now - created) / step + 1
        return (0 until RUNS).map { created + (first + it) * step }
    }
    val expression = schedule?.let { Regex("""cron\((.+)\)""").matchEntire(it) }?.groupValues?.get(1) ?: return null
    val execution = try {
        ExecutionTime.forCron(cronParser.parse("0 $expression"))
    } catch (ex: IllegalArgumentException) {
        return null
    }
    return generateSequence(ZonedDateTime.ofInstant(Instant.ofEpochSecond(now), ZoneOffset.UTC)) { execution.nextExecution(it).orElse(null) }
        .drop(1).take(RUNS).map { it.toEpochSecond() }.toList()
}

/** The seconds between runs of a `rate(N minutes|hours|days)` schedule, or null for any other. */
private fun rateSeconds(schedule: String?): Long? {
    val match = schedule?.let { Regex("""rate\((\d+) (minute|hour|day)s?\)""").matchEntire(it) } ?: return null
    val n = match.groupValues[1].toLong().takeIf { it > 0 } ?: return null
    return n * when (match.groupValues[2]) { "minute" -> 60L; "hour" -> 3600L; else -> 86400L }
}
