package cylavio;

import clojure.lang.AFunction;
import clojure.lang.RT;
import cylavio.handlers.NettyHandler;

import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import org.jboss.netty.bootstrap.ServerBootstrap;
import org.jboss.netty.channel.ChannelPipeline;
import org.jboss.netty.channel.socket.nio.NioServerSocketChannelFactory;
import org.jboss.netty.handler.codec.string.StringDecoder;
import org.jboss.netty.handler.codec.string.StringEncoder;
import org.jboss.netty.util.CharsetUtil;

/**
 * (defn start "Start a Netty server. Returns the pipeline." [port] ...): binds port with the string
 * codec and NettyHandler in the bootstrap's default pipeline, which every connection shares, so it
 * holds stateless handlers only.
 */
public final class netty$start extends AFunction {
    @Override
    public Object invoke(Object port) {
        ServerBootstrap bootstrap = new ServerBootstrap(new NioServerSocketChannelFactory(
                Executors.newCachedThreadPool(), Executors.newCachedThreadPool()));
        ChannelPipeline pipeline = bootstrap.getPipeline();
        pipeline.addLast("decoder", new StringDecoder(CharsetUtil.UTF_8));
        pipeline.addLast("encoder", new StringEncoder(CharsetUtil.UTF_8));
        pipeline.addLast("handler", new NettyHandler());
        bootstrap.bind(new InetSocketAddress(RT.intCast(port)));
        return pipeline;
    }
}
