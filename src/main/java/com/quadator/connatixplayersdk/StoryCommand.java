package com.quadator.connatixplayersdk;

/**
 * Has its own GET_API_CONFIG, distinct from ElementsApiCommand.GET_API_CONFIG.
 */
public enum StoryCommand {
   GET_STORY_POSITION,
   SET_STORY_POSITION,
   GET_STORY_ID,
   GET_STORY_TIMELINE,
   GET_LAYOUT,
   SET_LAYOUT,
   SET_CTA_LABEL,
   GET_STORY_METADATA,
   GET_API_CONFIG,
}
