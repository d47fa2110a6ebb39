/*
 * Room DAO over ChatAIInfoBean, where each record is scoped by type, userId and portraitId. Reads
 * return paged or full lists newest first, the distinct portrait ids a user has, or the latest
 * record outside one portrait. Writes replace on insert and delete by record, id, user, or user
 * plus portrait.
 */
package com.sw.chatgpt.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sw.chatgpt.data.bean.ChatAIInfoBean

@Dao
interface ChatAiInfoDao {

    /**
     * Pages newest first by id within one portraitId, so limit 20 with offset 0 gives the latest
     * 20.
     */
    @Query("SELECT * FROM ChatAIInfoBean WHERE type = :type AND userId = :userId AND portraitId = :portraitId ORDER BY id DESC LIMIT :limit OFFSET :offset")
    suspend fun getAllChatInfo(
        type: Int,
        userId: String,
        portraitId: Int,
        limit: Int,
        offset: Int
    ): MutableList<ChatAIInfoBean>

    @Query("SELECT * FROM ChatAIInfoBean WHERE type = :type AND userId = :userId AND portraitId = :portraitId ORDER BY id DESC")
    suspend fun getAllChatInfoForVoiceList(
        type: Int,
        userId: String,
        portraitId: Int,
    ): MutableList<ChatAIInfoBean>

    @Query("SELECT DISTINCT portraitId FROM ChatAIInfoBean WHERE type = :type AND userId = :userId")
    suspend fun getAllChatInfoForVoiceListId(
        type: Int,
        userId: String,
    ): MutableList<Int>

    /**
     * Returns zero or one row: the highest id whose portraitId differs from the given one.
     */
    @Query("SELECT * FROM ChatAIInfoBean WHERE type = :type AND userId = :userId AND portraitId <> :portraitId ORDER BY id DESC LIMIT 1")
    suspend fun getAllChatInfoNoPortrait(
        type: Int,
        userId: String,
        portraitId: Int
    ): MutableList<ChatAIInfoBean>

    /**
     * Returns the new row id. With REPLACE, a clash on the primary key removes the old row first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)//遇到冲突策略时使用替换
    suspend fun insert(bean: ChatAIInfoBean): Long

    @Update
    suspend fun update(bean: ChatAIInfoBean): Int

    /**
     * Removes the row whose primary key matches the bean; its other fields play no part.
     */
    @Delete
    suspend fun deleteMore(bean: ChatAIInfoBean)

    @Query("DELETE FROM ChatAIInfoBean where userId = :userId")
    suspend fun deleteAll(userId: String)

    @Query("DELETE FROM ChatAIInfoBean where id = :id")
    suspend fun delete(id: Long)

    @Query("DELETE FROM ChatAIInfoBean where userId = :userId AND portraitId = :portraitId")
    suspend fun deletePortraitId(userId: String, portraitId: Int)

    @Query("DELETE FROM ChatAIInfoBean where id = :id")
    suspend fun deleteVoice(id: Int)
}
