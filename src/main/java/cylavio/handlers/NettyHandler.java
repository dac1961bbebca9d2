/*
 * Bridges Netty 3 channel events to Clojure functions that are looked up at call time. Each
 * override reads one Var from the fields below and calls its function with the handler itself
 * followed by the method's own arguments. If the Var is unbound or holds nil, the inherited
 * SimpleChannelHandler behaviour runs instead. Static initializers run in textual order, so the
 * Vars are interned before the static block loads the namespace that binds them. Because the
 * lookup repeats on every call, redefining a function takes effect on the next event without
 * building a new handler.
 */
package cylavio.handlers;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.jboss.netty.channel.ChannelEvent;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.ChannelStateEvent;
import org.jboss.netty.channel.ChildChannelStateEvent;
import org.jboss.netty.channel.ExceptionEvent;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;
import org.jboss.netty.channel.WriteCompletionEvent;

/**
 * Each method delegates to the matching function in the cylavio.handlers
 * Clojure namespace when it is bound, and to the superclass otherwise. The
 * static initializer loads that namespace.
 */
public class NettyHandler extends SimpleChannelHandler {
	/**
	 * Var.internPrivate creates the Var in the namespace when it is absent, so every field holds a
	 * Var even before the Clojure code defines it; until then isBound is false and the fallback
	 * path runs. The names carry a leading dash, so the Clojure side must define -messageReceived,
	 * -channelOpen and so on.
	 */
	private static final Var main__var = Var.internPrivate("cylavio.handlers", "-main");
	private static final Var channelUnbound__var = Var.internPrivate("cylavio.handlers", "-channelUnbound");
	private static final Var handleUpstream__var = Var.internPrivate("cylavio.handlers", "-handleUpstream");
	private static final Var connectRequested__var = Var.internPrivate("cylavio.handlers", "-connectRequested");
	private static final Var channelConnected__var = Var.internPrivate("cylavio.handlers", "-channelConnected");
	private static final Var channelInterestChanged__var = Var.internPrivate("cylavio.handlers",
			"-channelInterestChanged");
	private static final Var setInterestOpsRequested__var = Var.internPrivate("cylavio.handlers",
			"-setInterestOpsRequested");
	private static final Var messageReceived__var = Var.internPrivate("cylavio.handlers", "-messageReceived");
	private static final Var handleDownstream__var = Var.internPrivate("cylavio.handlers", "-handleDownstream");
	private static final Var exceptionCaught__var = Var.internPrivate("cylavio.handlers", "-exceptionCaught");
	private static final Var toString__var = Var.internPrivate("cylavio.handlers", "-toString");
	private static final Var channelOpen__var = Var.internPrivate("cylavio.handlers", "-channelOpen");
	private static final Var channelClosed__var = Var.internPrivate("cylavio.handlers", "-channelClosed");
	private static final Var writeRequested__var = Var.internPrivate("cylavio.handlers", "-writeRequested");
	private static final Var childChannelOpen__var = Var.internPrivate("cylavio.handlers", "-childChannelOpen");
	private static final Var bindRequested__var = Var.internPrivate("cylavio.handlers", "-bindRequested");
	private static final Var disconnectRequested__var = Var.internPrivate("cylavio.handlers", "-disconnectRequested");
	private static final Var childChannelClosed__var = Var.internPrivate("cylavio.handlers", "-childChannelClosed");
	private static final Var closeRequested__var = Var.internPrivate("cylavio.handlers", "-closeRequested");
	private static final Var unbindRequested__var = Var.internPrivate("cylavio.handlers", "-unbindRequested");
	private static final Var writeComplete__var = Var.internPrivate("cylavio.handlers", "-writeComplete");
	private static final Var hashCode__var = Var.internPrivate("cylavio.handlers", "-hashCode");
	private static final Var channelBound__var = Var.internPrivate("cylavio.handlers", "-channelBound");
	private static final Var clone__var = Var.internPrivate("cylavio.handlers", "-clone");
	private static final Var channelDisconnected__var = Var.internPrivate("cylavio.handlers", "-channelDisconnected");
	private static final Var equals__var = Var.internPrivate("cylavio.handlers", "-equals");

	static {
		// Runs once per class initialization. load resolves the path against the classpath; if it
		// throws, class initialization fails and NettyHandler cannot be used at all.
		RT.var("clojure.core", "load").invoke("/cylavio/handlers");
	}

	public void channelDisconnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = channelDisconnected__var;
		// A Var that is bound to nil leaves f null, just like an unbound one, so both take the
		// superclass path.
		Object f = v.isBound() ? v.get() : null;

		// The Clojure function replaces the superclass call rather than wrapping it. If later
		// handlers in the pipeline should still see the event, the function has to pass it on
		// itself, for example through ctx.sendUpstream(e).
		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.channelDisconnected(ctx, e);
	}

	public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		Var v = messageReceived__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.messageReceived(ctx, e);
	}

	/**
	 * The function receives only this. A non-nil result that is not a String fails the cast with
	 * ClassCastException, while nil comes back as a null string.
	 */
	public String toString() {
		Var v = toString__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			return (String) ((IFn) f).invoke(this);
		else
			return super.toString();
	}

	public void channelUnbound(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = channelUnbound__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.channelUnbound(ctx, e);
	}

	public void connectRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = connectRequested__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.connectRequested(ctx, e);
	}

	public void channelConnected(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = channelConnected__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.channelConnected(ctx, e);
	}

	/**
	 * Without a bound function, the superclass sends the event on with ctx.sendDownstream, which
	 * lets the write continue toward the transport.
	 */
	public void writeRequested(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
		Var v = writeRequested__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.writeRequested(ctx, e);
	}

	public void channelInterestChanged(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = channelInterestChanged__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.channelInterestChanged(ctx, e);
	}

	/**
	 * The result is cast to Boolean and unboxed, so the function must return true or false; nil
	 * throws NullPointerException. -equals and -hashCode are resolved independently, so they have
	 * to agree with each other.
	 */
	public boolean equals(Object other) {
		Var v = equals__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			return (Boolean) ((IFn) f).invoke(this, other);
		else
			return super.equals(other);
	}

	/**
	 * Whatever the function returns is handed back unchecked, so it need not be a NettyHandler.
	 */
	public Object clone() throws CloneNotSupportedException {
		Var v = clone__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			return ((IFn) f).invoke(this);
		else
			return super.clone();
	}

	public void setInterestOpsRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = setInterestOpsRequested__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.setInterestOpsRequested(ctx, e);
	}

	/**
	 * The event is a ChildChannelStateEvent, whose child channel differs from the channel that ctx
	 * belongs to.
	 */
	public void childChannelOpen(ChannelHandlerContext ctx, ChildChannelStateEvent e) throws Exception {
		Var v = childChannelOpen__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.childChannelOpen(ctx, e);
	}

	public void channelOpen(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = channelOpen__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.channelOpen(ctx, e);
	}

	public void channelClosed(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = channelClosed__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.channelClosed(ctx, e);
	}

	public void childChannelClosed(ChannelHandlerContext ctx, ChildChannelStateEvent e) throws Exception {
		Var v = childChannelClosed__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.childChannelClosed(ctx, e);
	}

	public void bindRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = bindRequested__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.bindRequested(ctx, e);
	}

	/**
	 * SimpleChannelHandler's own handleUpstream dispatches each upstream event to channelOpen,
	 * messageReceived, exceptionCaught and the other upstream callbacks in this class. Binding
	 * -handleUpstream bypasses that dispatch, so those methods run only if the Clojure function
	 * calls them.
	 */
	public void handleUpstream(ChannelHandlerContext ctx, ChannelEvent e) throws Exception {
		Var v = handleUpstream__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.handleUpstream(ctx, e);
	}

	public void disconnectRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = disconnectRequested__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.disconnectRequested(ctx, e);
	}

	public void closeRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = closeRequested__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.closeRequested(ctx, e);
	}

	/**
	 * Without a bound function, the superclass handles the ExceptionEvent and forwards it
	 * upstream.
	 */
	public void exceptionCaught(ChannelHandlerContext ctx, ExceptionEvent e) throws Exception {
		Var v = exceptionCaught__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.exceptionCaught(ctx, e);
	}

	public void unbindRequested(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = unbindRequested__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.unbindRequested(ctx, e);
	}

	/**
	 * The inherited handleDownstream dispatches to writeRequested, bindRequested,
	 * connectRequested, closeRequested and the other downstream callbacks. A bound
	 * -handleDownstream skips them unless it invokes them itself.
	 */
	public void handleDownstream(ChannelHandlerContext ctx, ChannelEvent e) throws Exception {
		Var v = handleDownstream__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.handleDownstream(ctx, e);
	}

	/**
	 * Any Number is accepted and narrowed with intValue, so a Long of 4294967297 yields 1. nil or
	 * a non-number result throws.
	 */
	public int hashCode() {
		Var v = hashCode__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			return ((Number) ((IFn) f).invoke(this)).intValue();
		else
			return super.hashCode();
	}

	/**
	 * The WriteCompletionEvent passed here reports how much was written. The fallback forwards it
	 * upstream unchanged.
	 */
	public void writeComplete(ChannelHandlerContext ctx, WriteCompletionEvent e) throws Exception {
		Var v = writeComplete__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.writeComplete(ctx, e);
	}

	public void channelBound(ChannelHandlerContext ctx, ChannelStateEvent e) throws Exception {
		Var v = channelBound__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).invoke(this, ctx, e);
		else
			super.channelBound(ctx, e);
	}

	/**
	 * This method is static, so unlike the others it passes no handler instance. applyTo spreads
	 * args as separate arguments: ["a", "b"] becomes a call with two strings, and an empty array
	 * becomes a call with none. An unbound or nil -main throws UnsupportedOperationException
	 * instead of falling back.
	 */
	public static void main(String[] args) {
		Var v = main__var;
		Object f = v.isBound() ? v.get() : null;

		if (f != null)
			((IFn) f).applyTo(RT.seq(args));
		else
			throw new UnsupportedOperationException("cylavio.handlers/-main not defined");
	}

}
