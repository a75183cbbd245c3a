package com.live.wallpaper.balls.utilitarios;

import java.util.ArrayList;

/**
 * Pool que guarda los elementos reciclados y entrega uno de ellos al azar; si no tiene ninguno
 * crea uno nuevo con onAllocatePoolItem.
 */
public abstract class GenericPoolRandom<T> {

	private final ArrayList<T> elementosReciclados = new ArrayList<T>();

	protected abstract T onAllocatePoolItem();

	/** Se llama cuando un elemento vuelve al pool. */
	protected void onHandleRecycleItem(T elemento) {
	}

	public synchronized T obtainPoolItem() {
		if (elementosReciclados.isEmpty()) {
			return onAllocatePoolItem();
		}
		// Removing it means the same item is not handed out again until it is recycled.
		return elementosReciclados.remove(Miselaneo.numeroAleatrio(elementosReciclados.size()));
	}

	public synchronized void recyclePoolItem(T elemento) {
		// The hook runs before the item is listed, and the lock keeps obtainPoolItem from handing
		// it out meanwhile.
		onHandleRecycleItem(elemento);
		elementosReciclados.add(elemento);
	}
}
