package com.evvovia.buschatroom.modelvo;

/**
 * A message pinned to the top of a family chat. The socket payload is parsed into it; no caller reads a member of it yet.
 */
public class AppChatFamilyMsgTopVO {
}
