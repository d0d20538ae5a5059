/*
 * Plain holder for one call-log row's six text values, which CallLogAdapter reads directly.
 */
package zallavel.track.caller.location;

public class CallLogEntry {
    String date;
    String duration;
    String location;
    String number;
    String operator;
    String time;
}
