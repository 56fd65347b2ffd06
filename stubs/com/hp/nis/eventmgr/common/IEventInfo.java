// Stand-in for the event manager agent's class: the event a driver returns.
package com.hp.nis.eventmgr.common;

public interface IEventInfo {
}
