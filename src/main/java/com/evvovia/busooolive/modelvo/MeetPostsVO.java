package com.evvovia.busooolive.modelvo;

/**
 * One meeting post. No caller reads a member of it yet.
 */
public class MeetPostsVO {
}
