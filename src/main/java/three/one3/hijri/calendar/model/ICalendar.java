package three.one3.hijri.calendar.model;

/**
 * One Gregorian day of the month grid. The month is 0-based as in java.util.Calendar; color is the
 * cell's colour code and userColor the colour of the user's event on that day, 0 for none.
 */
public class ICalendar {
    private int date;
    private int month;
    private int year;
    private int color;
    private int userColor;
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

    public int getUserColor() {
        return userColor;
    }

    public void setUserColor(int userColor) {
        this.userColor = userColor;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }
}
