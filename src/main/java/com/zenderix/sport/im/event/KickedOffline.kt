/*
 * A LiveEventBus event with no fields, so each instance only signals that something happened.
 */
package com.zenderix.sport.im.event

import com.jeremyliao.liveeventbus.core.LiveEvent

class KickedOffline : LiveEvent;
