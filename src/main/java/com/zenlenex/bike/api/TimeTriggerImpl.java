/*
 * Wraps a backend time trigger and builds it from period and offset minutes, from Durations, or
 * from a weekday or day of month with an optional start time. Every building constructor first
 * calls initialize, which replaces the backend object with one holding defaults, and then
 * overwrites only the fields its schedule needs. getBackendTrigger and setBackendTrigger move that
 * same backend object into and out of a backend Trigger envelope.
 */
package com.zenlenex.bike.api;

import com.zenlenex.bike.api.implementation.TriggerImpl;
import com.zenlenex.bike.backendservice.implementation.ClockTime;
import com.zenlenex.bike.backendservice.implementation.Date;
import com.zenlenex.bike.backendservice.implementation.DateType;
import com.zenlenex.bike.backendservice.implementation.TimeTrigger;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;

public class TimeTriggerImpl extends TriggerImpl {

	/**
	 * Backend object that every setter here mutates in place; it is shared with any Trigger
	 * returned by getBackendTrigger.
	 */
	private TimeTrigger backendTimeTrigger;

	/**
	 * Both arguments are minutes, turned into milliseconds for the Duration: a period of 5 becomes
	 * 300000 ms and an offset of 2 becomes 120000 ms.
	 */
	public TimeTriggerImpl(long period, long offset) throws DatatypeConfigurationException {
		DatatypeFactory df = initialize();
		long durationInMilliSeconds = period * 60000;
		Duration periodDuration = df.newDuration(durationInMilliSeconds);
		long offsetInMilliSeconds = offset * 60000;
		Duration offsetDuration = df.newDuration(offsetInMilliSeconds);
		backendTimeTrigger.setCycle(periodDuration);
		backendTimeTrigger.setRandomOffset(offsetDuration);
	}

	/**
	 * The Durations are stored as given, with no unit conversion.
	 */
	public TimeTriggerImpl(Duration period, Duration offset) throws DatatypeConfigurationException {
		initialize();
		backendTimeTrigger.setCycle(period);
		backendTimeTrigger.setRandomOffset(offset);
	}

	/**
	 * The API weekday is mapped to the backend enum by its name, so valueOf throws
	 * IllegalArgumentException if the two enums name a day differently.
	 */
	public TimeTriggerImpl(DayOfWeek dayOfWeek) throws DatatypeConfigurationException {
		initialize();
		Date backendDate = backendTimeTrigger.getDate();
		backendDate.setKind(DateType.DATE_DAY_OF_WEEK);
		backendDate.setDayOfWeek(com.zenlenex.bike.backendservice.implementation.DayOfWeek.valueOf(dayOfWeek.toString()));
	}
	
	/**
	 * this(dayOfWeek) must run first, because it creates the start ClockTime that
	 * setBackendStartDelay writes into.
	 */
	public TimeTriggerImpl(DayOfWeek dayOfWeek, ClockTime startOffset) throws DatatypeConfigurationException {
		this(dayOfWeek);
		setBackendStartDelay(startOffset);
	}
	
	/**
	 * The value is stored without a range check; the date kind tells the backend to read
	 * dayOfMonth instead of dayOfWeek.
	 */
	public TimeTriggerImpl(long dayOfMonth) throws DatatypeConfigurationException {
		initialize();
		Date backendDate = backendTimeTrigger.getDate();
		backendDate.setKind(DateType.DATE_DAY_OF_MONTH);
		backendDate.setDayOfMonth(dayOfMonth);
	}
	
	public TimeTriggerImpl(long dayOfMonth, ClockTime startOffset) throws DatatypeConfigurationException {
		this(dayOfMonth);
		setBackendStartDelay(startOffset);
	}
	
	/**
	 * Skips initialize, so the trigger holds exactly what the given backend object holds.
	 */
	public TimeTriggerImpl(TimeTrigger timeTrigger) {
		this.backendTimeTrigger = timeTrigger;
	}
	
	/**
	 * Each call creates a new envelope, but all of them point to the same backend time trigger, so
	 * later edits show through.
	 */
	@Override
	public com.zenlenex.bike.backendservice.implementation.Trigger getBackendTrigger() {
		com.zenlenex.bike.backendservice.implementation.Trigger backendTrigger = new com.zenlenex.bike.backendservice.implementation.Trigger();
		backendTrigger.setTimeTrigger(backendTimeTrigger);
		return backendTrigger;
	}
	
	@Override
	public void setBackendTrigger(com.zenlenex.bike.backendservice.implementation.Trigger trigger) {
		this.backendTimeTrigger = trigger.getTimeTrigger();
	}
	
	/**
	 * Defaults: a 1-minute cycle (60000 ms), zero random offset, a DATE_DONT_CARE date with
	 * placeholder day values, and a start of 00:00:00.
	 */
	private DatatypeFactory initialize() throws DatatypeConfigurationException {
		backendTimeTrigger = new TimeTrigger();
		DatatypeFactory df = DatatypeFactory.newInstance();
		long period = 1;
		long durationInMilliSeconds = period * 60000;
		Duration periodDuration = df.newDuration(durationInMilliSeconds);
		long offset = 0;
		long offsetInMilliSeconds = offset * 60000;
		Duration offsetDuration = df.newDuration(offsetInMilliSeconds);
		backendTimeTrigger.setCycle(periodDuration);
		backendTimeTrigger.setRandomOffset(offsetDuration);
		Date backendDate = new Date();
		backendDate.setDayOfMonth(0);
		backendDate.setDayOfWeek(com.zenlenex.bike.backendservice.implementation.DayOfWeek.MONDAY);
		backendDate.setKind(DateType.DATE_DONT_CARE);
		backendTimeTrigger.setDate(backendDate);
		com.zenlenex.bike.backendservice.implementation.ClockTime backendStart = new com.zenlenex.bike.backendservice.implementation.ClockTime();
		backendStart.setHours(0);
		backendStart.setMinutes(0);
		backendStart.setSeconds(0);
		backendTimeTrigger.setStart(backendStart);
		return df;
	}
	
	/**
	 * Copies hours, minutes and seconds into the existing start object rather than replacing it,
	 * so a start must already be present.
	 */
	private void setBackendStartDelay(ClockTime startDelay) {
		com.zenlenex.bike.backendservice.implementation.ClockTime backendStartDelay = backendTimeTrigger.getStart();
		backendStartDelay.setHours(startDelay.getHours());
		backendStartDelay.setMinutes(startDelay.getMinutes());
		backendStartDelay.setSeconds(startDelay.getSeconds());
	}

	

}
