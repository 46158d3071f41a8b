/*
 * One chat log entry: text, a response flag, an optional full response, a regeneration flag and a
 * nullable like state.
 */
package com.fenlanix.Live.beans.vehicle_chat

data class ChatLogDTO(var isResponse: Boolean,
                      var text: String,
                      var vehicleChatResponse:VehicleChatResponse?=null,
                      var isResponseRegenerated: Boolean,
                      var isLike:Boolean?=null
)
