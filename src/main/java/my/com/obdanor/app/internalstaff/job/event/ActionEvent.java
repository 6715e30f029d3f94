/*
 * Two empty marker event types: only the class itself carries meaning.
 */
package my.com.obdanor.app.internalstaff.job.event;

public class ActionEvent {

    public static class onNavigateHomeOverviewEvent{

    }

    public static class onNavigateContractEvent{

    }

}
