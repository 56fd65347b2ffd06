/*
 * Turns an SNMP power usage notification into an event. After base handling it tags the event and
 * copies the severity. It then fills the template text with a slot, taken from the last OID part
 * of the varbind at the offset, and the wattage, taken from that varbind's value. Failures are
 * logged and the partly filled event is still returned.
 */
package com.hp.nis.eventmgr.agent.msnmp.drivers.poe;

import com.hp.nis.eventmgr.agent.common.AbstractSnmpDriver;
import com.hp.nis.eventmgr.agent.common.SnmpEventInfo;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.eventmgr.common.IEventMessage;
import com.hp.nis.util.common.eventmgr.EventSubEntity1Enum;
import com.hp.nis.util.common.eventmgr.EventSubEntity2Enum;
import com.procurve.netmgmt.core.fsnmp.VarBinds;

public class PowerUsageNotificationSnmpDriver extends AbstractSnmpDriver {


    /**
     * {@inheritDoc}
     */
    public IEventInfo handleMessage(IEventMessage eventMessage) {
        SnmpMessage snmpMessage = (SnmpMessage) eventMessage;

        IEventInfo snmpEventInfo = super.handleMessage(snmpMessage);

        setSpecialFields(snmpEventInfo, snmpMessage);

        return snmpEventInfo;
    }

    // helpers:
    private void setSpecialFields(IEventInfo eventInfo, SnmpMessage snmpMessage) {
        try {
            SnmpEventInfo snmpEventInfo = (SnmpEventInfo) eventInfo;
            snmpEventInfo.setGeneratingSubEntity1(EventSubEntity1Enum.SECURITY_DEVICE);
            snmpEventInfo.setGeneratingSubEntity2(EventSubEntity2Enum.INMON);

            SnmpEventProperties eventProperties = (SnmpEventProperties) snmpMessage
                    .getEventProperties();
            snmpEventInfo.setSeverity(eventProperties.getSeverity(snmpMessage));

            VarBinds varBinds = eventProperties.getVarbindObject(snmpMessage);
            int startIdx = eventProperties.getVarbindOffset(snmpMessage);

            // The value is kept as a string, so the wattage goes into the text as the agent
            // reported it, without parsing.
            String watts = varBinds.getVal(startIdx).stringValue();

            String oid = varBinds.getOid(startIdx).asOidString();

            String[] nums = oid.split("\\.");

            // Unlike the port driver, the slot is not parsed to an integer, so an OID ending in
            // ".2" gives the slot text "2".
            String slot = nums[nums.length -1];

            String text = eventProperties.getBaseText();

            // Here "%d" takes the slot and "%s" the wattage, the reverse of their roles in the
            // port driver; each placeholder replaces every occurrence.
            text = text.replaceAll("%d", slot);

            text = text.replaceAll("%s", watts);
            snmpEventInfo.setBaseText(text);

        } catch (Exception e) {
            stackTrace(8, "Failed to set all special fields. [Exception: "
                    + e.getMessage() + "]", e);
        }
    }

    public String toString() {
        return "POE Power Usage Notification SNMP Driver";
    }
}
