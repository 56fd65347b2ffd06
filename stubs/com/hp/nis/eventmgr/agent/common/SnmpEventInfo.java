// Stand-in for the event manager agent's class: the event a driver returns.
package com.hp.nis.eventmgr.agent.common;

import com.hp.nis.eventmgr.common.IEventInfo;
import com.hp.nis.util.common.eventmgr.EventSubEntity1Enum;
import com.hp.nis.util.common.eventmgr.EventSubEntity2Enum;

public class SnmpEventInfo implements IEventInfo {
    private final String source;
    private EventSubEntity1Enum generatingSubEntity1;
    private EventSubEntity2Enum generatingSubEntity2;
    private int severity;
    private String baseText;
    private String securitySourcePort;

    public SnmpEventInfo(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public void setGeneratingSubEntity1(EventSubEntity1Enum generatingSubEntity1) {
        this.generatingSubEntity1 = generatingSubEntity1;
    }

    public void setGeneratingSubEntity2(EventSubEntity2Enum generatingSubEntity2) {
        this.generatingSubEntity2 = generatingSubEntity2;
    }

    public void setSeverity(int severity) {
        this.severity = severity;
    }

    public void setBaseText(String baseText) {
        this.baseText = baseText;
    }

    public void setSecuritySourcePort(String securitySourcePort) {
        this.securitySourcePort = securitySourcePort;
    }

    public String toString() {
        return "SnmpEventInfo[source=" + source + ", generatingSubEntity1=" + generatingSubEntity1
                + ", generatingSubEntity2=" + generatingSubEntity2 + ", severity=" + severity
                + ", baseText=" + baseText + ", securitySourcePort=" + securitySourcePort + "]";
    }
}
