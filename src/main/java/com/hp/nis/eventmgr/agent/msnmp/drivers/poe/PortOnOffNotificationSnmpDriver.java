/*
 * Turns an SNMP port on/off notification into an event. The base class builds the event info
 * first. setSpecialFields then tags the event, copies the severity, and reads a status code and a
 * port number from the varbind at the offset. It fills the template text with the lowercase status
 * word and the port name found for the event source. If any step fails, the failure is logged and
 * the event is still returned with whatever was set before it.
 */
package com.hp.nis.eventmgr.agent.msnmp.drivers.poe;

import com.hp.nis.eventmgr.agent.common.AbstractSnmpDriver;
import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.eventmgr.agent.msnmp.DiscoveryUtil;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.eventmgr.common.IEventMessage;
import com.hp.nis.util.common.eventmgr.EventSubEntity1Enum;
import com.hp.nis.util.common.eventmgr.EventSubEntity2Enum;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

public class PortOnOffNotificationSnmpDriver extends AbstractSnmpDriver {

    public static final String DISABLED_STATUS_STRING = "Disabled";
    public static final String SEARCHING_STATUS_STRING = "Searching";
    public static final String DELIVERING_STATUS_STRING = "Delivering power";
    public static final String FAULT_STATUS_STRING = "Fault";
    public static final String TEST_STATUS_STRING = "Test";
    /**
     * This is the same text as FAULT_STATUS_STRING, so code 4, code 6 and any unknown code all
     * read "Fault".
     */
    public static final String OTHER_FAULT_STATUS_STRING = "Fault";

    public static final int DISABLED_STATUS_INT = 1;
    public static final int SEARCHING_STATUS_INT = 2;
    public static final int DELIVERING_STATUS_INT = 3;
    public static final int FAULT_STATUS_INT = 4;
    public static final int TEST_STATUS_INT = 5;
    public static final int OTHER_FAULT_STATUS_INT = 6;

    /**
     * Position of the status varbind, counted from the offset that the event properties return.
     */
    private static final int PORT_INDEX = 0;

    /**
     * Codes 1 to 5 each get their own string, while 6, 0, negative numbers or any other value fall
     * to the default "Fault".
     */
    public static String convertIntToStatus(int status)
    {
        String statusString;

        switch(status)
        {
            case DISABLED_STATUS_INT:
                statusString = DISABLED_STATUS_STRING;
                break;
            case SEARCHING_STATUS_INT:
                statusString = SEARCHING_STATUS_STRING;
                break;
            case DELIVERING_STATUS_INT:
                statusString = DELIVERING_STATUS_STRING;
                break;
            case FAULT_STATUS_INT:
                statusString = FAULT_STATUS_STRING;
                break;
            case TEST_STATUS_INT:
                statusString = TEST_STATUS_STRING;
                break;
            default:
                statusString = OTHER_FAULT_STATUS_STRING;
                break;
        }

        return statusString;
    }


    /**
     * {@inheritDoc}
     */
    public IEventInfo handleMessage(IEventMessage eventMessage) {
        SnmpMessage snmpMessage = (SnmpMessage) eventMessage;

        // Base handling must run first, because setSpecialFields reads the source from the event
        // info it creates.
        IEventInfo snmpEventInfo = super.handleMessage(snmpMessage);

        setSpecialFields(snmpEventInfo, snmpMessage);

        return snmpEventInfo;
    }

    // helpers:
    private void setSpecialFields(IEventInfo eventInfo, SnmpMessage snmpMessage) {
        // Every step is inside one try, so a failure part way leaves the later fields unset but
        // does not stop the event being returned.
        try {
            SnmpEventInfo snmpEventInfo = (SnmpEventInfo) eventInfo;
            snmpEventInfo.setGeneratingSubEntity1(EventSubEntity1Enum.SECURITY_DEVICE);
            snmpEventInfo.setGeneratingSubEntity2(EventSubEntity2Enum.INMON);

            SnmpEventProperties eventProperties = (SnmpEventProperties) snmpMessage
                    .getEventProperties();
            snmpEventInfo.setSeverity(eventProperties.getSeverity(snmpMessage));

            VarBinds varBinds = eventProperties.getVarbindObject(snmpMessage);
            int startIdx = eventProperties.getVarbindOffset(snmpMessage);

            int status = varBinds.getVal(startIdx + PORT_INDEX).asInt();

            String oid = varBinds.getOid(startIdx + PORT_INDEX).asOidString();

            // The port number is the last dotted part of the varbind's OID, so an OID ending in
            // ".12" gives port 12. A non-numeric last part throws NumberFormatException, which is
            // caught below.
            String[] nums = oid.split("\\.");

            int port = Integer.parseInt(nums[nums.length -1]);

            String source = snmpEventInfo.getSource();

            String portName = DiscoveryUtil.getPortName(source, port);

            String text = eventProperties.getBaseText();

            // replaceAll matches each placeholder as a regular expression and replaces every
            // occurrence. For code 3 each "%s" becomes "delivering power", and then each "%d"
            // becomes the port name.
            text = text.replaceAll("%s", convertIntToStatus(status).toLowerCase());

            text = text.replaceAll("%d", portName);
            snmpEventInfo.setBaseText(text);
            // The raw port number, not the looked-up name, is stored as the source port.
            snmpEventInfo.setSecuritySourcePort(String.valueOf(port));

        } catch (Exception e) {
            stackTrace(8, "Failed to set all special fields. [Exception: "
                    + e.getMessage() + "]", e);
        }
    }

    public String toString() {
        return "POE Port On Off Notification SNMP Driver";
    }
}
