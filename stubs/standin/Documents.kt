// Part of the SSM service stand-in: Documents.
package standin


internal fun SsmStandIn.documents() {
    // A stored document: its versions, oldest (the default) first, each the fields its request
    // gave; its tags; the accounts it is shared with; the reviews of each version; and the highest
    // version number it has ever had.
    class Document(val tags: Any?) {
        var highest = 1
        val versions = mutableListOf<Map<String, Any?>>()
        val sharedWith = mutableSetOf<String>()
        val reviews = mutableMapOf<Any?, MutableList<Map<String, Any?>>>()
    }
    val documents = sortedMapOf<String, Document>()

    fun document(request: Map<String, Any?>): Document =
        request.string("Name")?.let { documents[it] } ?: throw ServiceFault("InvalidDocument", "no document ${request.string("Name")}")

    // The version a request names by DocumentVersion or VersionName, else the default one.
    fun Document.version(request: Map<String, Any?>, missingCode: String): Map<String, Any?> {
        val number = request.string("DocumentVersion")
        val name = request.string("VersionName")
        return versions.firstOrNull {
            if (number != null) it["DocumentVersion"] == number else name == null || it["VersionName"] == name
        } ?: throw ServiceFault(missingCode, "document ${request.string("Name")} has no version ${number ?: name}")
    }

    fun newVersion(fields: Map<String, Any?>, number: Int): Map<String, Any?> =
        fields - "Tags" + mapOf("DocumentVersion" to "$number", "CreatedDate" to System.currentTimeMillis() / 1000, "Status" to "Active")

    fun description(version: Map<String, Any?>) =
        mapOf("DocumentDescription" to version.filterKeys { it in setOf("Name", "DocumentVersion", "Status", "CreatedDate") })

    handle("CreateDocument") { request ->
        val name = request.string("Name") ?: throw ServiceFault("ValidationException", "Name is required")
        if (name in documents) throw ServiceFault("DocumentAlreadyExists", "document $name already exists")
        val document = Document(request["Tags"])
        document.versions += newVersion(request, 1)
        documents[name] = document
        tagResource("Document", name, request["Tags"] as? List<*> ?: emptyList<Any>())
        description(document.versions.last())
    }

    handle("UpdateDocument") { request ->
        val document = document(request)
        // Any content and VersionName are accepted here; SSM rejects an update whose content
        // matches an existing version or whose version name is already used.
        document.versions += newVersion(document.versions.last() - "VersionName" + request, ++document.highest)
        description(document.versions.last())
    }

    handle("GetDocument") { request ->
        val version = document(request).version(request, "InvalidDocumentVersion")
        // Attachments are reduced to their names here, whereas SSM also gives each attachment's
        // size, hash and a download URL.
        val attachments = (version["Attachments"] as? List<*>)?.map { mapOf("Name" to (it as? Map<*, *>)?.get("Name")) }
        version - "Attachments" + ("AttachmentsContent" to attachments)
    }

    handle("DeleteDocument") { request ->
        val document = document(request)
        if (request.string("DocumentVersion") == null && request.string("VersionName") == null) {
            documents.remove(request.string("Name"))
            tagResource("Document", request.string("Name")!!, null)
        } else {
            val version = document.version(request, "InvalidDocument")
            if (version == document.versions.first()) throw ServiceFault("InvalidDocumentOperation", "the default version cannot be deleted alone")
            document.versions -= version
        }
        emptyMap()
    }

    handle("ListDocuments") { request ->
        val identifiers = documents.values.map { it.versions.first() - "Content" - "Attachments" + ("Tags" to it.tags) }
        val (items, next) = request.pageOf(identifiers)
        mapOf("DocumentIdentifiers" to items, "NextToken" to next)
    }

    handle("ListDocumentVersions") { request ->
        val document = document(request)
        val versions = document.versions.map { version ->
            version.filterKeys { it in setOf("Name", "DocumentVersion", "VersionName", "CreatedDate", "DisplayName", "DocumentFormat", "Status") } +
                ("IsDefaultVersion" to (version == document.versions.first()))
        }
        val (items, next) = request.pageOf(versions)
        mapOf("DocumentVersions" to items, "NextToken" to next)
    }

    handle("UpdateDocumentMetadata") { request ->
        val document = document(request)
        val version = document.version(request, "InvalidDocumentVersion")["DocumentVersion"]
        val review = request["DocumentReviews"] as? Map<*, *> ?: throw ServiceFault("InvalidDocumentOperation", "DocumentReviews is required")
        val status = when (review["Action"]) {
            "Approve" -> "APPROVED"
            "Reject" -> "REJECTED"
            else -> "PENDING"
        }
        val now = System.currentTimeMillis() / 1000
        document.reviews.getOrPut(version) { mutableListOf() } +=
            mapOf("ReviewStatus" to status, "Comment" to review["Comment"], "CreateTime" to now, "UpdatedTime" to now)
        emptyMap()
    }

    handle("ListDocumentMetadataHistory") { request ->
        val document = document(request)
        val version = document.version(request, "InvalidDocumentVersion")["DocumentVersion"]
        val (items, next) = request.pageOf(document.reviews[version].orEmpty())
        mapOf("Name" to request.string("Name"), "DocumentVersion" to version, "Metadata" to mapOf("ReviewerResponse" to items), "NextToken" to next)
    }

    handle("ModifyDocumentPermission") { request ->
        val document = document(request)
        if (request.string("PermissionType") != "Share") throw ServiceFault("InvalidPermissionType", "only Share is a permission type")
        document.sharedWith += request.strings("AccountIdsToAdd")
        document.sharedWith -= request.strings("AccountIdsToRemove").toSet()
        emptyMap()
    }
}
