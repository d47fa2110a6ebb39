/*
 * Backend stand-in (see Backend.kt): the AI photo album. Template types and templates,
 * checked selfies, the model ("digital double") a user trains from at least five of them, and the
 * template photos made with it. Training is a job that moves on each time it is polled (0 queued,
 * 1 training, 2 done); a template photo is a plain PNG whose colour comes from the template and the
 * model. Making one is for members (status 3) and costs the points getIntegralConfig gives type 5.
 */
package backend

import com.google.gson.JsonArray

class PhotoTemplate(val id: Int, val type: Int, val name: String)

/** A trained model: state 0 queued, 1 training, 2 done. */
class PhotoModel(val jobId: Int, val userId: Long, val photos: List<String>) {
    var state = 0
}

class PhotoRecord(val id: Int, val userId: Long, val templateId: Int, val imgUrl: String)

class PhotoStore {
    val types = listOf(1 to "古风", 2 to "职场", 3 to "校园")
    val templates = listOf(PhotoTemplate(11, 1, "汉服"), PhotoTemplate(12, 1, "宫廷"), PhotoTemplate(21, 2, "证件照"),
        PhotoTemplate(22, 2, "西装"), PhotoTemplate(31, 3, "毕业照"))
    /** Checked photos: id to (owner, address). */
    val photos = HashMap<Int, Pair<Long, String>>()
    val models = ArrayList<PhotoModel>()
    val records = ArrayList<PhotoRecord>()
    var ids = 0

    companion object {
        const val MIN_PHOTOS = 5
    }
}

internal fun Backend.photoApi() {
    on("chat/getModelPic") { c -> c.auth { crypto(body(mapOf("list" to c.state.photo.types.map { (id, name) -> mapOf("id" to id, "name" to name) }))) } }
    on("chat/getModelPicChild") { c ->
        c.auth { crypto(body(mapOf("list" to page(c, c.state.photo.templates.filter { it.type == c.int("id") }).map { template(it, url) }))) }
    }
    on("chat/aigcVerifyImg") { c -> c.auth { u -> checkPhoto(c, u, url) } }
    on("chat/doAigcImages") { c -> c.auth { u -> train(c, u) } }
    on("chat/getAigcImagesResultByUserId") { c -> c.auth { u -> crypto(body(mapOf("modelTrains" to c.state.photo.models
        .filter { it.userId == u.userId }.reversed().map { mapOf("jobId" to it.jobId, "type" to it.state, "status" to 0, "personAigcPicUrl" to it.photos[0]) }))) } }
    on("chat/getAigcImagesResult") { c -> c.auth { u -> trainState(c, u) } }
    on("chat/doAigcImageCreate") { c -> c.auth { u -> makePhoto(c, u, url) } }
    on("chat/getModelRecord") { c -> c.auth { u -> crypto(body(mapOf("list" to page(c, c.state.photo.records.filter { it.userId == u.userId }.reversed())
        .map { mapOf("id" to it.id, "status" to 3, "imgUrl" to it.imgUrl, "templateId" to it.templateId.toString()) }))) } }
    on("chat/deleteModelRecord") { c ->
        c.auth { u ->
            val ids = c.str("ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
            if (c.state.photo.records.removeIf { it.id in ids && it.userId == u.userId }) body() else fail(0, "记录不存在")
        }
    }
}

private fun template(t: PhotoTemplate, url: String) = mapOf("id" to t.id, "name" to t.name,
    "cover" to pictureUrl(url, "template${t.id}", "768:1024"), "coverThumb" to pictureUrl(url, "template${t.id}", "3:4"))

/** UploadPhotoReturnBean for a posted picture; anything that is not a picture is refused. */
private fun checkPhoto(c: Call, user: User, url: String): Reply {
    val part = uploaded(c, "fileUpload")
    if (!looksLikeImage(part)) return fail(0, "照片不合规，请换一张")
    val id = ++c.state.photo.ids
    val address = pictureUrl(url, "photo$id$part", "3:4")
    c.state.photo.photos[id] = user.userId to address
    return body(mapOf("id" to id, "personImgAddr" to address))
}

/** CreateJobBean: a training job from the ids of the user's checked photos ("picUrl"). */
private fun train(c: Call, user: User): Reply {
    val ids = (c.params.get("picUrl") as? JsonArray)?.mapNotNull { it.asString.toIntOrNull() }.orEmpty()
    val photos = ids.mapNotNull { c.state.photo.photos[it]?.takeIf { p -> p.first == user.userId }?.second }
    if (photos.size < PhotoStore.MIN_PHOTOS) return fail(0, "请上传足够的高清照片")
    val model = PhotoModel(++c.state.photo.ids, user.userId, photos).also { c.state.photo.models.add(it) }
    return crypto(body(mapOf("jobId" to model.jobId, "modelId" to "model-${model.jobId}", "picOne" to photos[0], "message" to "")))
}

/** AigcImageResultBean; each look moves the job on until it is done. */
private fun trainState(c: Call, user: User): Reply {
    val model = c.state.photo.models.find { it.jobId == c.int("trainJobId") && it.userId == user.userId } ?: return fail(0, "任务不存在")
    if (model.state < 2) model.state++
    return crypto(body(mapOf("state" to model.state)))
}

/** DoAigcImageCreateBean: a template photo made with the user's newest trained model. */
private fun makePhoto(c: Call, user: User, url: String): Reply {
    val t = c.state.photo.templates.find { it.id == c.int("templatePicId") } ?: return fail(0, "模板不存在")
    val model = c.state.photo.models.lastOrNull { it.userId == user.userId && it.state == 2 } ?: return fail(0, "请先制作数字分身")
    if (user.status != 3) return fail(0, "当前积分不足\n可购买永久会员后获得积分使用")
    charge(c, user, 5)?.let { return it }
    val record = PhotoRecord(++c.state.photo.ids, user.userId, t.id, pictureUrl(url, "template${t.id}model${model.jobId}", "3:4"))
    c.state.photo.records.add(record)
    return crypto(body(mapOf("picUrl" to record.imgUrl)))
}
