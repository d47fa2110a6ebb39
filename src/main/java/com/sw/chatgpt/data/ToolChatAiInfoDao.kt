/*
 * Room DAO for tool chat records, covering paged newest-first reads, the oldest record of a type
 * and user, insert with replace on conflict, update, and deletes by type, user or id.
 */
package com.sw.chatgpt.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.sw.chatgpt.data.bean.ToolChatAIInfoBean

@Dao
interface ToolChatAiInfoDao {

    @Query("SELECT * FROM ToolChatAIInfoBean WHERE type = :type AND userId = :userId ORDER BY id DESC LIMIT :limit OFFSET :offset")
    suspend fun getAllToolChatInfo(
        type: Int,
        userId: String,
        limit: Int,
        offset: Int
    ): MutableList<ToolChatAIInfoBean>

    /**
     * The list holds at most one row, the one with the lowest id, and is empty when the user has
     * no record of that type.
     */
    @Query("SELECT * FROM ToolChatAIInfoBean WHERE type = :type AND userId = :userId ORDER BY id ASC LIMIT 1")
    suspend fun getFirstToolChatInfo(
        type: Int,
        userId: String
    ): MutableList<ToolChatAIInfoBean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)//遇到冲突策略时使用替换
    suspend fun insert(bean: ToolChatAIInfoBean): Long

    /**
     * Matches by primary key and returns how many rows changed, which is 0 when the id is absent.
     */
    @Update
    suspend fun update(bean: ToolChatAIInfoBean): Int

    @Query("DELETE FROM ToolChatAIInfoBean where type = :type")
    suspend fun deleteMore(type: Int)

    @Query("DELETE FROM ToolChatAIInfoBean where userId = :userId")
    suspend fun deleteAll(userId: String)

    @Query("DELETE FROM ToolChatAIInfoBean where id = :id")
    suspend fun delete(id: Long)

}
