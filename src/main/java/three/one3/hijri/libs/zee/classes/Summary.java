/*
 * Row data for SummaryAdapter: a date label and detail text, null when built without arguments.
 */
package three.one3.hijri.libs.zee.classes;

public class Summary
{
    public String summaryDate;
    public String summaryDetail;

    public Summary(){
        super();
    }



    public Summary(String summaryDate, String summaryDetail) {
        super();
        this.summaryDate = summaryDate;
        this.summaryDetail=summaryDetail;
    }

}
