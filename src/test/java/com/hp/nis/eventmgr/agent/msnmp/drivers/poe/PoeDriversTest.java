/*
 * Feeds hand-built traps to the two PoE drivers and checks the events they return, plus the
 * status-number texts. Each trap goes through handle, which pairs up its bindings and fixes source
 * switch-1 and severity 3. It compares events by their toString, so expected strings follow
 * SnmpEventInfo's field order.
 */
package com.hp.nis.eventmgr.agent.msnmp.drivers.poe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hp.nis.eventmgr.agent.common.AbstractSnmpDriver;
import com.hp.nis.eventmgr.agent.msnmp.SnmpEventProperties;
import com.hp.nis.eventmgr.agent.msnmp.SnmpMessage;
import com.procurve.netmgmt.core.fsnmp.VarBinds;
import org.junit.Test;

public class PoeDriversTest {

    /**
     * Bindings come as oid, value pairs; an odd count throws at bindings[i + 1].
     */
    private static String handle(AbstractSnmpDriver driver, String baseText, String... bindings) {
        VarBinds varBinds = new VarBinds();
        for (int i = 0; i < bindings.length; i += 2) {
            varBinds.add(bindings[i], bindings[i + 1]);
        }
        return driver.handleMessage(new SnmpMessage("switch-1", varBinds,
                new SnmpEventProperties(baseText, 3))).toString();
    }

    @Test
    public void portStatusTrapGivesPortAndStatus() {
        // The first two bindings are sysUpTime.0 and snmpTrapOID.0, which getVarbindOffset skips;
        // the expected port 5 is the status OID's last arc, and value 3 is expected as 'delivering
        // power'.
        String event = handle(new PortOnOffNotificationSnmpDriver(), "Port %d is %s",
                "1.3.6.1.2.1.1.3.0", "100", "1.3.6.1.6.3.1.1.4.1.0", "1.3.6.1.2.1.105.0.1",
                "1.3.6.1.2.1.105.1.1.1.6.1.5", "3");
        assertEquals("SnmpEventInfo[source=switch-1, generatingSubEntity1=SECURITY_DEVICE, "
                + "generatingSubEntity2=INMON, severity=3, baseText=Port 5 is delivering power, "
                + "securitySourcePort=5]", event);
    }

    @Test
    public void powerUsageTrapGivesSlotAndReading() {
        // With no leading bindings the offset is 0; the expected slot 2 is the OID's last arc and
        // 370 is the value.
        String event = handle(new PowerUsageNotificationSnmpDriver(), "PoE slot %d draws %s W",
                "1.3.6.1.2.1.105.1.3.1.1.4.2", "370");
        assertTrue(event, event.contains("baseText=PoE slot 2 draws 370 W,"));
    }

    @Test
    public void statusNumbersGiveTheirTexts() {
        // The index is the status number; 0, 4 and 6 all expect Fault.
        String[] texts = {"Fault", "Disabled", "Searching", "Delivering power", "Fault", "Test", "Fault"};
        for (int status = 0; status <= 6; status++) {
            assertEquals(texts[status], PortOnOffNotificationSnmpDriver.convertIntToStatus(status));
        }
    }

    @Test
    public void brokenTrapsReturnTheEventUnfilled() {
        // A last arc of x is not a number, and the power trap below has no bindings; both events
        // are expected back with baseText still null.
        String port = handle(new PortOnOffNotificationSnmpDriver(), "Port %d is %s",
                "1.3.6.1.2.1.105.1.1.1.6.1.x", "3");
        String power = handle(new PowerUsageNotificationSnmpDriver(), "PoE slot %d draws %s W");
        assertTrue(port, port.contains("baseText=null"));
        assertTrue(power, power.contains("baseText=null"));
    }
}
