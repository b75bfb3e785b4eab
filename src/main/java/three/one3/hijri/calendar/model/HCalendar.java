/*
 * Mutable holder for the values of one calendar cell, set and read through plain getters and
 * setters. No setter checks its argument, so keeping the month in its 1-based range and the colour
 * code valid rests on the caller. Until set, the int fields read 0 and monthName reads null.
 */
package three.one3.hijri.calendar.model;

/**
 * One Hijri day of the month grid. The month is 1-based; color is the cell's colour code.
 */
public class HCalendar {
    private int date;
    private int month;
    private int year;
    private int color;
    private String monthName;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
