// Part of the SSM service stand-in: Parameter Store.
package standin


internal fun SsmStandIn.parameterStore() {
    // Every stored version of each parameter, oldest first, as the members a history entry answers.
    val parameters = sortedMapOf<String, MutableList<Map<String, Any?>>>()

    fun versions(name: String?) = parameters[name] ?: throw ServiceFault("ParameterNotFound", "no parameter $name")

    // Whether a parameter passes every filter: "Filters" compare for equality, "ParameterFilters"
    // by their option.
    fun matches(parameter: Map<String, Any?>, request: Map<String, Any?>): Boolean =
        ((request["Filters"] as? List<*>).orEmpty() + (request["ParameterFilters"] as? List<*>).orEmpty()).all { filter ->
            @Suppress("UNCHECKED_CAST")
            filter as Map<String, Any?>
            // The service accepts more ParameterFilters keys, such as Path and Tier; here any
            // other key is refused.
            val attribute = when (val key = filter.string("Key")) {
                "Name", "Type", "KeyId" -> parameter[key] as String?
                else -> throw ServiceFault("InvalidFilterKey", "unknown filter key $key")
            }
            val values = filter.strings("Values")
            when (val option = filter.string("Option") ?: "Equals") {
                "Equals" -> attribute in values
                "BeginsWith" -> values.any { attribute?.startsWith(it) == true }
                else -> throw ServiceFault("InvalidFilterOption", "unknown filter option $option")
            }
        }

    handle("PutParameter") { request ->
        val name = request.string("Name") ?: throw ServiceFault("ValidationException", "Name is required")
        // Every put adds a version whatever Overwrite says; the service refuses a repeat name
        // without Overwrite with ParameterAlreadyExists.
        val versions = parameters.getOrPut(name) { mutableListOf<Map<String, Any?>>().also { tagResource("Parameter", name, emptyList<Any>()) } }
        val previous = versions.lastOrNull()
        versions += mapOf(
            "Name" to name,
            "Type" to (request.string("Type") ?: previous?.get("Type")),
            "Value" to request.string("Value"),
            "Description" to (request.string("Description") ?: previous?.get("Description")),
            "Version" to versions.size + 1,
        )
        mapOf("Version" to versions.size)
    }

    // WithDecryption is ignored; the service returns SecureString values encrypted unless it is
    // true.
    handle("GetParameter") { request ->
        mapOf("Parameter" to versions(request.string("Name")).last() - "Description")
    }

    handle("GetParametersByPath") { request ->
        val prefix = (request.string("Path") ?: throw ServiceFault("ValidationException", "Path is required")).trimEnd('/') + "/"
        val found = parameters.values.map { it.last() }.filter { parameter ->
            val rest = (parameter["Name"] as String).takeIf { it.startsWith(prefix) }?.removePrefix(prefix)
            rest != null && (request["Recursive"] == true || '/' !in rest) && matches(parameter, request)
        }
        request.pageOf(found.map { it - "Description" }).let { (page, next) -> mapOf("Parameters" to page, "NextToken" to next) }
    }

    handle("GetParameterHistory") { request ->
        request.pageOf(versions(request.string("Name"))).let { (page, next) -> mapOf("Parameters" to page, "NextToken" to next) }
    }

    handle("DescribeParameters") { request ->
        request.pageOf(parameters.values.map { it.last() - "Value" }.filter { matches(it, request) }).let { (page, next) -> mapOf("Parameters" to page, "NextToken" to next) }
    }

    handle("DeleteParameters") { request ->
        val (deleted, missing) = request.strings("Names").distinct().partition { parameters.remove(it) != null }
        deleted.forEach { tagResource("Parameter", it, null) }
        mapOf("DeletedParameters" to deleted, "InvalidParameters" to missing)
    }
}
