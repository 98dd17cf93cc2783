/*
 * Lets DiffUtil match messages by uid, then treat a matched message as unchanged when its content
 * is equal, ignoring every other field.
 */
package com.cyvilor.taoke.module.message

import androidx.recyclerview.widget.DiffUtil
import com.cyvilor.taoke.data.entity.message.CommonMessageEntity

class CommonMessageDiffCallback : DiffUtil.ItemCallback<CommonMessageEntity>() {

    override fun areItemsTheSame(oldItem: CommonMessageEntity, newItem: CommonMessageEntity): Boolean = oldItem.uid == newItem.uid

    override fun areContentsTheSame(oldItem: CommonMessageEntity, newItem: CommonMessageEntity): Boolean = oldItem.content == newItem.content

}
