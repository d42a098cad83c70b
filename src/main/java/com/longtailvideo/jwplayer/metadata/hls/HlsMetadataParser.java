/*
 * Parses HLS media playlist tag lines into program-date-time and date-range events with start and
 * end times in seconds. parseMetadata walks the tags in order, adding each #EXTINF duration to a
 * running start time, so each metadata tag gets the time reached so far and its end comes from the
 * next #EXTINF at or after it. Dates are read as UTC by trying several ISO 8601 style formats in
 * turn.
 */
package com.longtailvideo.jwplayer.metadata.hls;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.events.DateRangeEvent;
import com.jwplayer.pub.api.events.ProgramDateTimeEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class HlsMetadataParser {
  private static final Pattern extInfPattern = Pattern.compile("#EXTINF:([\\d\\.]+)\\b");
  
  private static final Pattern dateRangePattern = Pattern.compile("#EXT-X-DATERANGE:(.+)");
  
  private static final Pattern programDateTimePattern = Pattern.compile("#EXT-X-PROGRAM-DATE-TIME:(.+)");
  
  private static final TimeZone utcZone = TimeZone.getTimeZone("UTC");
  
  private static String fractionalSecondsRegex = "[.,]([\\d]{3})[\\d]*";
  
  private static String zuluSuffixRegex = "Z$";
  
  private static String zeroOffset = "+0000";
  
  private static String offsetPattern = "([-+][\\d]{2}):([\\d]{2})";
  
  public static List parseMetadata(List tags, JWPlayer player, double startTime) {
    List events = new ArrayList();
    for (int index = 0; index < tags.size(); index++) {
      double seconds;
      String tag = (String) tags.get(index);
      // A tag such as "#EXTINF:6.0," adds 6 s; an #EXTINF with no readable number adds nothing.
      if (tag.startsWith("#EXTINF")) {
        Matcher matcher = extInfPattern.matcher(tag);
        if (matcher.find()) {
          seconds = Double.parseDouble(matcher.group(1));
        } else {
          seconds = 0.0D;
        } 
        startTime += seconds;
      } 
      if (tag.startsWith("#EXT-X-DATERANGE"))
        events.add(parseDateRange(tag, tags, index, startTime, player)); 
      if (tag.startsWith("#EXT-X-PROGRAM-DATE-TIME")) {
        // The event date falls back to the current time when the tag's date cannot be parsed.
        Date date = new Date();
        Matcher matcher = programDateTimePattern.matcher(tag);
        if (matcher.find()) {
          Date parsedDate = parseDate(matcher.group(1));
          seconds = startTime;
          if (parsedDate != null)
            date = parsedDate; 
        } else {
          seconds = startTime;
        } 
        ProgramDateTimeEvent programDateTimeEvent = new ProgramDateTimeEvent(player, tag, startTime, computeEndTime(tags, index, startTime), date);
        startTime = seconds;
        events.add(programDateTimeEvent);
      } 
    } 
    return events;
  }
  
  /**
   * Reads the attribute list into a map and pulls out ID, START-DATE and PLANNED-DURATION, giving
   * an empty id, the current time and -1 when they are absent. A START-DATE matching no format
   * leaves the date null, and a PLANNED-DURATION that is not a number makes Double.parseDouble
   * throw.
   */
  private static DateRangeEvent parseDateRange(String tag, List<String> tags, int index, double startTime, JWPlayer player) {
    Date date = new Date();
    Map<String, String> attributes = new HashMap<>();
    Matcher matcher = dateRangePattern.matcher(tag);
    double plannedDuration = -1.0D;
    String id;
    if (matcher.find()) {
      id = "";
      // Splits only at commas followed by an even number of quotes, that is outside quoted values,
      // so ID="a,b",X=1 yields two attributes.
      for (String attribute : matcher.group(1).split(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)")) {
        String value;
        String[] keyValue = attribute.split("=(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
        String key = keyValue[0];
        if (keyValue.length > 1) {
          // One leading and one trailing quote are stripped; an attribute with no '=' gets an
          // empty value, and a repeated key keeps its last value.
          value = keyValue[1].replaceAll("^\"", "").replaceAll("\"$", "");
        } else {
          value = "";
        } 
        attributes.put(key, value);
        if (key.equals("ID"))
          id = value; 
        if (key.equals("START-DATE"))
          date = parseDate(value); 
        if (key.equals("PLANNED-DURATION"))
          plannedDuration = Double.parseDouble(value); 
      } 
    } else {
      id = "";
      plannedDuration = -1.0D;
    } 
    return new DateRangeEvent(player, attributes, tag, startTime, computeEndTime(tags, index, startTime), id, date, plannedDuration);
  }
  
  /**
   * Scans forward from the metadata tag itself to the first #EXTINF, so start 30 with
   * "#EXTINF:6.0," ahead gives 36; with no #EXTINF left, the end is one second after the start.
   */
  private static double computeEndTime(List<String> tags, int index, double startTime) {
    double duration;
    double fallbackEnd = startTime + 1.0D;
    while (index < tags.size()) {
      String tag = tags.get(index);
      if (tag.startsWith("#EXTINF")) {
        Matcher matcher = extInfPattern.matcher(tag);
        if (matcher.find()) {
          duration = Double.parseDouble(matcher.group(1));
        } else {
          duration = 0.0D;
        } 
        return startTime + duration;
      } 
      index++;
    } 
    return fallbackEnd;
  }
  
  private static Date parseDate(String dateString) {
    // Fractions of three or more digits are cut to three after a dot, so ",123456" becomes ".123",
    // matching the SSS formats.
    dateString = dateString.replaceAll(fractionalSecondsRegex, ".$1");
    ArrayList<SimpleDateFormat> formats = new ArrayList<>();
    formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"));
    formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX"));
    formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
    formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"));
    formats.add(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"));
    for (SimpleDateFormat format : formats)
      format.setTimeZone(utcZone); 
    // Formats are tried in order and the first that parses wins; UTC applies when the string
    // carries no offset, and null comes back when none parses.
    for (SimpleDateFormat format : formats) {
      try {
        return format.parse(dateString);
      } catch (ParseException parseException) {}
    } 
    return null;
  }
}
