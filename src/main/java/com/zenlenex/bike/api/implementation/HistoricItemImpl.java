package com.zenlenex.bike.api.implementation;

import com.zenlenex.bike.api.HistoricItem;
import com.zenlenex.bike.api.Point3D;
import com.zenlenex.bike.backendservice.implementation.HistoricObject;

import java.util.Date;

/**
 * See {@link HistoricItem}.
 */
public class HistoricItemImpl extends ItemImpl implements HistoricItem {

	/**
	 * Backend service object that is wrapped into this class.
	 */
	HistoricObject historicObject;

	/**
	 * Constructs a <code>HistoricItemImpl</code> wrapping an backend service
	 * object.
	 * 
	 * @param historicObject
	 *            The backend service object to be wrapped by this class.
	 */
    public HistoricItemImpl(HistoricObject historicObject) {
        super(historicObject);
        this.historicObject = historicObject;
    }

    public Point3D getExitPosition() {
        // A new Point3DImpl wrapper is created on every call.
        return new Point3DImpl(historicObject.getExit());
    }

    public Date getExitTime() {
        // Converts the backend calendar to a new Date on each call; a missing exit time throws
        // NullPointerException.
        return historicObject.getExitTime().toGregorianCalendar().getTime();
    }

    public long getAverageHeight() {
        return historicObject.getHeight();
    }

}
