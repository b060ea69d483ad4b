// Part of the SSM service stand-in: service settings, tags and resource policies.
package standin

import java.util.UUID

/** Records the tags that a create request gave a resource, or forgets a removed resource (null tags). */
internal fun SsmStandIn.tagResource(type: String, id: String, tags: List<*>?) {
    if (tags == null) this.tags.remove(type to id) else this.tags[type to id] = tags
}

/**
 * Holds [policy] for [resourceArn] and returns its new ID and hash. No request of this client puts
 * a policy, so a policy reaches the stand-in only this way.
 */
internal fun SsmStandIn.holdResourcePolicy(resourceArn: String, policy: String): Pair<String, String> {
    val id = UUID.randomUUID().toString()
    val hash = Integer.toHexString(policy.hashCode())
    policies[resourceArn to id] = hash
    return id to hash
}

internal fun SsmStandIn.settings() {
    // The value of each setting ID that a request changed; no operation of this surface reads one back.
    val settings = mutableMapOf<String, Any?>()

    handle("UpdateServiceSetting") { request ->
        val id = request.string("SettingId") ?: throw ServiceFault("ServiceSettingNotFound", "SettingId is required")
        settings[id] = request["SettingValue"]
        emptyMap()
    }

    handle("ListTagsForResource") { request ->
        val tags = tags[request["ResourceType"] to request["ResourceId"]]
            ?: throw ServiceFault("InvalidResourceId", "no ${request["ResourceType"]} ${request["ResourceId"]}")
        mapOf("TagList" to tags)
    }

    handle("DeleteResourcePolicy") { request ->
        val key = request["ResourceArn"] to request["PolicyId"]
        val hash = policies[key]
        if (hash == null || hash != request["PolicyHash"]) {
            throw ServiceFault("ResourcePolicyNotFoundException", "no policy ${request["PolicyId"]} with hash ${request["PolicyHash"]} on ${request["ResourceArn"]}")
        }
        policies.remove(key)
        emptyMap()
    }
}
