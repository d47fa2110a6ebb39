/*
 * Room DAO for assistant chat records, with a paged read per type and user, plus insert, update
 * and three delete scopes. Every call is a suspend function.
 */
package com.sw.chatgpt.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

@Dao
interface AssistantChatAiInfoDao {

    /**
     * Newest first by id. offset counts skipped rows, so limit 20 with offset 40 returns the third
     * page of 20.
     */
    @Query("SELECT * FROM AssistantChatAIInfoBean WHERE type = :type AND userId = :userId ORDER BY id DESC LIMIT :limit OFFSET :offset")
    suspend fun getAllAssistantChatInfo(
        type: Int,
        userId: String,
        limit: Int,
        offset: Int
    ): MutableList<AssistantChatAIInfoBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)//遇到冲突策略时使用替换
    suspend fun insert(bean: AssistantChatAIInfoBean): Long

    @Update
    suspend fun update(bean: AssistantChatAIInfoBean): Int

    /**
     * Filters by type alone, so matching rows of every user are removed.
     */
    @Query("DELETE FROM AssistantChatAIInfoBean where type = :type")
    suspend fun deleteMore(type: Int)

    @Query("DELETE FROM AssistantChatAIInfoBean where userId = :userId")
    suspend fun deleteAll(userId: String)

    @Query("DELETE FROM AssistantChatAIInfoBean where id = :id")
    suspend fun delete(id: Long)
}
