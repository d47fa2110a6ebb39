/*
 * Backend stand-in (see Backend.kt): face swap into a video template. Template types and
 * templates, the user's face-swap jobs and their deletes. No face swapping here: a job moves on each
 * time it is polled (1 queued, 2 making, 3 done) and its result is a small MP4 this server writes
 * itself, as long as the template, for the chosen template and face. A job costs a free user one free
 * drawing and a member (status 3) the points getIntegralConfig gives type 6.
 */
package backend

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date

class VideoTemplate(val id: Int, val type: Int, val seconds: Int)

/** A face-swap job: status 1 queued, 2 making, 3 done. */
class FaceSwap(val id: Int, val userId: Long, val template: VideoTemplate, val face: String) {
    var status = 1
    val created = Date()
}

class VideoStore {
    val types = listOf(1 to "热门", 2 to "节日")
    val templates = listOf(VideoTemplate(1, 1, 5), VideoTemplate(2, 1, 8), VideoTemplate(3, 2, 6))
    val jobs = ArrayList<FaceSwap>()
    var ids = 0
}

internal fun Backend.videoApi() {
    on("chat/getFaceVideoFusionType") { c ->
        c.auth { crypto(body(mapOf("list" to c.state.video.types.mapIndexed { i, (id, t) -> mapOf("id" to id, "orderNum" to i, "status" to true, "title" to t) }))) }
    }
    on("chat/getFaceVideoFusionTemplate") { c ->
        c.auth { crypto(body(mapOf("list" to page(c, c.state.video.templates.filter { it.type == c.int("type") }).map {
            mapOf("id" to it.id, "videoUrl" to "${url}chat/video/face.mp4?t=${it.id}&s=${it.seconds}", "imgUrl" to pictureUrl(url, "video${it.id}", "9:16"))
        }))) }
    }
    on("chat/faceFusion") { c -> c.auth { u -> faceFusion(c, u) } }
    on("chat/queryFaceFusion") { c ->
        c.auth { u ->
            val job = c.state.video.jobs.find { it.id == c.int("id") && it.userId == u.userId } ?: return@auth fail(0, "任务不存在")
            if (job.status < 3) job.status++
            body(mapOf("data" to swap(job, url) + ("createDate" to SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(job.created))))
        }
    }
    on("chat/queryFaceFusionList") { c ->
        c.auth { u -> crypto(body(mapOf("list" to page(c, c.state.video.jobs.filter { it.userId == u.userId }.reversed()).map {
            swap(it, url) + mapOf("createDate" to it.created.time, "coverUrl" to pictureUrl(url, "video${it.template.id}", "9:16"))
        }))) }
    }
    on("chat/deleteFaceFusion") { c ->
        c.auth { u ->
            val ids = c.str("ids").orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
            if (c.state.video.jobs.removeIf { it.id in ids && it.userId == u.userId }) body() else fail(0, "记录不存在")
        }
    }
    on("chat/video/face.mp4") { c -> FileReply(mp4(c.int("s") ?: 1), "video/mp4") }
}

private fun faceFusion(c: Call, user: User): Reply {
    val template = c.state.video.templates.find { it.id == c.int("templateId") } ?: return fail(0, "模板不存在")
    val face = c.str("imageUrl").orEmpty()
    if (c.state.photo.photos.values.none { it.first == user.userId && it.second == face }) return fail(0, "请上传人脸照片")
    charge(c, user, 6)?.let { return it }
    val job = FaceSwap(++c.state.video.ids, user.userId, template, face).also { c.state.video.jobs.add(it) }
    return body(mapOf("id" to job.id))
}

/** The fields a job shows once polled or listed; the video exists only once it is done. */
private fun swap(job: FaceSwap, url: String): Map<String, Any> {
    val done = job.status == 3
    return mapOf("id" to job.id, "status" to job.status, "videoDuration" to job.template.seconds,
        "videoSize" to if (done) mp4(job.template.seconds).size.toLong() else 0L,
        "videoUrl" to if (done) "${url}chat/video/face.mp4?t=${job.template.id}&f=${job.face.hashCode()}&s=${job.template.seconds}" else "")
}

/**
 * A valid MP4 of one 64x64 H.264 frame shown for the given seconds: ftyp, moov (movie, one video
 * track with its sample tables) and mdat. The frame is the smallest baseline-profile picture: its
 * parameter sets and slice are constants, the boxes around them are written here.
 */
internal fun mp4(seconds: Int): ByteArray {
    val sps = hex("6742c00ad90426c04400000300040000030008 3c489920")
    val pps = hex("68cb83cb20")
    val slice = hex("65888405 7c462800 08c84700 0156c8e0 0021d927 27275d75 d75d75d7 5d75d780")
    val frame = int32(slice.size) + slice
    val movieScale = 1000
    val mediaScale = 16384
    val zero = { n: Int -> ByteArray(n) }
    val matrix = int32(0x10000) + zero(12) + int32(0x10000) + zero(12) + int32(0x40000000)
    val avcC = box("avcC", byteArrayOf(1, 0x42, 0xc0.toByte(), 0x0a, 0xff.toByte(), 0xe1.toByte()) + int16(sps.size) + sps + byteArrayOf(1) + int16(pps.size) + pps)
    val avc1 = box("avc1", zero(6) + int16(1) + zero(16) + int16(64) + int16(64) + int32(0x480000) + int32(0x480000) + zero(4) + int16(1) + zero(32) + int16(0x18) + int16(-1) + avcC)
    fun moov(chunkOffset: Int): ByteArray {
        val stbl = box("stbl", full("stsd", int32(1) + avc1) + full("stts", int32(1) + int32(1) + int32(seconds * mediaScale)) +
            full("stsc", int32(1) + int32(1) + int32(1) + int32(1)) + full("stsz", int32(frame.size) + int32(1)) + full("stco", int32(1) + int32(chunkOffset)))
        val minf = box("minf", full("vmhd", zero(8), 1) + box("dinf", full("dref", int32(1) + full("url ", ByteArray(0), 1))) + stbl)
        val mdia = box("mdia", full("mdhd", zero(8) + int32(mediaScale) + int32(seconds * mediaScale) + int16(0x55c4) + zero(2)) +
            full("hdlr", zero(4) + "vide".toByteArray() + zero(12) + "VideoHandler".toByteArray() + zero(1)) + minf)
        val trak = box("trak", full("tkhd", zero(8) + int32(1) + zero(4) + int32(seconds * movieScale) + zero(16) + matrix + int32(64 shl 16) + int32(64 shl 16), 3) + mdia)
        return box("moov", full("mvhd", zero(8) + int32(movieScale) + int32(seconds * movieScale) + int32(0x10000) + int16(0x100) + zero(10) + matrix + zero(24) + int32(2)) + trak)
    }
    val ftyp = box("ftyp", "isom".toByteArray() + int32(0x200) + "isomiso2avc1mp41".toByteArray())
    // The one chunk starts right after the mdat header; moov's size does not depend on the offset.
    val moov = moov(ftyp.size + moov(0).size + 8)
    return ByteArrayOutputStream().apply { write(ftyp); write(moov); write(box("mdat", frame)) }.toByteArray()
}

private fun box(type: String, body: ByteArray) = int32(8 + body.size) + type.toByteArray() + body

/** A full box: version 0 and the flags before the body. */
private fun full(type: String, body: ByteArray, flags: Int = 0) = box(type, int32(flags) + body)

private fun int16(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())

private fun hex(s: String) = s.replace(" ", "").chunked(2).map { it.toInt(16).toByte() }.toByteArray()
