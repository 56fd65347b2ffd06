// Stand-in for the event manager agent's class: a message the agent hands a driver.
package com.hp.nis.eventmgr.common;

public interface IEventMessage {
}
