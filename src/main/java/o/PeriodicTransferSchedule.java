package o;

public final class PeriodicTransferSchedule {
    public String destination;
    public boolean isActive;
    public String name;
    public long nextRunTime;
    public PeriodUnit period;
    public String source;
    public String startDate;

    /**
     * destination, source and startDate are not set here and stay null until assigned.
     */
    public PeriodicTransferSchedule(boolean z, long j, String str, PeriodUnit periodUnit) {
        this.isActive = z;
        this.nextRunTime = j;
        this.name = str;
        this.period = periodUnit;
    }

    public enum PeriodUnit {
        Monthly,
        Daily,
        Hourly
    }

    // the bar's currency and the statement's last date, which the invoice graphs' bar marker shows
    public String currency;
    public String endDate;
}
