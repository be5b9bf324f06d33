package com.sollatra.todolist.domain.models

import java.io.Serializable

/**
 * SubTask of The List
 *
 * @param done -- the state of the SubTask , true if the SubTask is checked it's done, false otherwise .
 * @param name -- the name of the SubTask
 *
 */
data class SubTask(var name : String="" , var done : Boolean= false):Serializable{
}
