package wallet.core.jni.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Any {
   private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\tAny.proto\u0012\fTW.Any.Proto\"K\n\fSigningInput\u0012\u0011\n\tcoin_type\u0018\u0001 \u0001(\r\u0012\u0013\n\u000btransaction\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bprivate_key\u0018\u0003 \u0001(\t\"\u009c\u0001\n\rSigningOutput\u00122\n\u0005error\u0018\u0001 \u0001(\u000b2!.TW.Any.Proto.SigningOutput.ErrorH\0\u0012\u0011\n\u0007success\u0018\u0002 \u0001(\bH\0\u0012\u000e\n\u0006output\u0018\u0004 \u0001(\t\u001a*\n\u0005Error\u0012\f\n\u0004code\u0018\u0001 \u0001(\r\u0012\u0013\n\u000bdescription\u0018\u0002 \u0001(\tB\b\n\u0006resultB\u0017\n\u0015wallet.core.jni.protob\u0006proto3"},
         new Descriptors.FileDescriptor[0]);
   private static final Descriptors.Descriptor internal_static_TW_Any_Proto_SigningInput_descriptor = getDescriptor().getMessageTypes().get(0);
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_TW_Any_Proto_SigningInput_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_TW_Any_Proto_SigningOutput_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_TW_Any_Proto_SigningOutput_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_TW_Any_Proto_SigningOutput_Error_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_TW_Any_Proto_SigningOutput_Error_fieldAccessorTable;

   static {
      internal_static_TW_Any_Proto_SigningInput_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TW_Any_Proto_SigningInput_descriptor, new String[]{"CoinType", "Transaction", "PrivateKey"});
      internal_static_TW_Any_Proto_SigningOutput_descriptor = getDescriptor().getMessageTypes().get(1);
      internal_static_TW_Any_Proto_SigningOutput_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TW_Any_Proto_SigningOutput_descriptor, new String[]{"Error", "Success", "Output", "Result"});
      internal_static_TW_Any_Proto_SigningOutput_Error_descriptor = internal_static_TW_Any_Proto_SigningOutput_descriptor.getNestedTypes().get(0);
      internal_static_TW_Any_Proto_SigningOutput_Error_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_TW_Any_Proto_SigningOutput_Error_descriptor, new String[]{"Code", "Description"});
   }

   private Any() {}

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public interface SigningInputOrBuilder extends MessageOrBuilder {
      int getCoinType();

      String getTransaction();

      ByteString getTransactionBytes();

      String getPrivateKey();

      ByteString getPrivateKeyBytes();
   }

   public static final class SigningInput extends GeneratedMessageV3 implements Any.SigningInputOrBuilder {
      private static final long serialVersionUID = 0L;
      public static final int COIN_TYPE_FIELD_NUMBER = 1;
      private int coinType_;
      public static final int TRANSACTION_FIELD_NUMBER = 2;
      private volatile Object transaction_;
      public static final int PRIVATE_KEY_FIELD_NUMBER = 3;
      private volatile Object privateKey_;
      private byte memoizedIsInitialized;
      private static final Any.SigningInput DEFAULT_INSTANCE = new Any.SigningInput();
      private static final Parser<Any.SigningInput> PARSER = new AbstractParser<Any.SigningInput>() {
         public Any.SigningInput parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Any.SigningInput(input, extensionRegistry);
         }
      };

      private SigningInput(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      private SigningInput() {
         this.memoizedIsInitialized = -1;
         this.transaction_ = "";
         this.privateKey_ = "";
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new Any.SigningInput();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private SigningInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.coinType_ = input.readUInt32();
                  break;
               case 18:
                  this.transaction_ = input.readStringRequireUtf8();
                  break;
               case 26:
                  this.privateKey_ = input.readStringRequireUtf8();
                  break;
               default:
                  // unknown fields are kept; an end-group tag stops parsing
                  if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Any.internal_static_TW_Any_Proto_SigningInput_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Any.internal_static_TW_Any_Proto_SigningInput_fieldAccessorTable.ensureFieldAccessorsInitialized(Any.SigningInput.class, Any.SigningInput.Builder.class);
      }

      public int getCoinType() {
         return this.coinType_;
      }

      public String getTransaction() {
         Object ref = this.transaction_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.transaction_ = value;
            return value;
         }
      }

      public ByteString getTransactionBytes() {
         Object ref = this.transaction_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.transaction_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public String getPrivateKey() {
         Object ref = this.privateKey_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.privateKey_ = value;
            return value;
         }
      }

      public ByteString getPrivateKeyBytes() {
         Object ref = this.privateKey_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.privateKey_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.coinType_ != 0) {
            output.writeUInt32(1, this.coinType_);
         }

         if (!this.getTransactionBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.transaction_);
         }

         if (!this.getPrivateKeyBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.privateKey_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.coinType_ != 0) {
               size += CodedOutputStream.computeUInt32Size(1, this.coinType_);
            }

            if (!this.getTransactionBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, this.transaction_);
            }

            if (!this.getPrivateKeyBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, this.privateKey_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Any.SigningInput)) {
            return super.equals(obj);
         } else {
            Any.SigningInput other = (Any.SigningInput)obj;
            if (this.getCoinType() != other.getCoinType()) {
               return false;
            } else if (!this.getTransaction().equals(other.getTransaction())) {
               return false;
            } else if (!this.getPrivateKey().equals(other.getPrivateKey())) {
               return false;
            } else {
               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getCoinType();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getTransaction().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getPrivateKey().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static Any.SigningInput parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (Any.SigningInput)PARSER.parseFrom(data);
      }

      public static Any.SigningInput parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Any.SigningInput)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Any.SigningInput parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Any.SigningInput)PARSER.parseFrom(data);
      }

      public static Any.SigningInput parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Any.SigningInput)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Any.SigningInput parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Any.SigningInput)PARSER.parseFrom(data);
      }

      public static Any.SigningInput parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Any.SigningInput)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Any.SigningInput parseFrom(InputStream input) throws IOException {
         return (Any.SigningInput)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Any.SigningInput parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Any.SigningInput)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Any.SigningInput parseDelimitedFrom(InputStream input) throws IOException {
         return (Any.SigningInput)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Any.SigningInput parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Any.SigningInput)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Any.SigningInput parseFrom(CodedInputStream input) throws IOException {
         return (Any.SigningInput)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Any.SigningInput parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Any.SigningInput)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Any.SigningInput.Builder newBuilderForType() {
         return newBuilder();
      }

      public static Any.SigningInput.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Any.SigningInput.Builder newBuilder(Any.SigningInput prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Any.SigningInput.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Any.SigningInput.Builder() : (new Any.SigningInput.Builder()).mergeFrom(this);
      }

      protected Any.SigningInput.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Any.SigningInput.Builder(parent);
      }

      public static Any.SigningInput getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<Any.SigningInput> parser() {
         return PARSER;
      }

      public Parser<Any.SigningInput> getParserForType() {
         return PARSER;
      }

      public Any.SigningInput getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Any.SigningInput.Builder> implements Any.SigningInputOrBuilder {
         private int coinType_;
         private Object transaction_;
         private Object privateKey_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Any.internal_static_TW_Any_Proto_SigningInput_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Any.internal_static_TW_Any_Proto_SigningInput_fieldAccessorTable.ensureFieldAccessorsInitialized(Any.SigningInput.class, Any.SigningInput.Builder.class);
         }

         private Builder() {
            this.transaction_ = "";
            this.privateKey_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.transaction_ = "";
            this.privateKey_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         public Any.SigningInput.Builder clear() {
            super.clear();
            this.coinType_ = 0;
            this.transaction_ = "";
            this.privateKey_ = "";
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Any.internal_static_TW_Any_Proto_SigningInput_descriptor;
         }

         public Any.SigningInput getDefaultInstanceForType() {
            return Any.SigningInput.getDefaultInstance();
         }

         public Any.SigningInput build() {
            Any.SigningInput result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public Any.SigningInput buildPartial() {
            Any.SigningInput result = new Any.SigningInput(this);
            result.coinType_ = this.coinType_;
            result.transaction_ = this.transaction_;
            result.privateKey_ = this.privateKey_;
            this.onBuilt();
            return result;
         }

         public Any.SigningInput.Builder clone() {
            return (Any.SigningInput.Builder)super.clone();
         }

         public Any.SigningInput.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Any.SigningInput.Builder)super.setField(field, value);
         }

         public Any.SigningInput.Builder clearField(Descriptors.FieldDescriptor field) {
            return (Any.SigningInput.Builder)super.clearField(field);
         }

         public Any.SigningInput.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Any.SigningInput.Builder)super.clearOneof(oneof);
         }

         public Any.SigningInput.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Any.SigningInput.Builder)super.setRepeatedField(field, index, value);
         }

         public Any.SigningInput.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Any.SigningInput.Builder)super.addRepeatedField(field, value);
         }

         public Any.SigningInput.Builder mergeFrom(Message other) {
            if (other instanceof Any.SigningInput) {
               return this.mergeFrom((Any.SigningInput)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Any.SigningInput.Builder mergeFrom(Any.SigningInput other) {
            if (other == Any.SigningInput.getDefaultInstance()) {
               return this;
            } else {
               if (other.getCoinType() != 0) {
                  this.setCoinType(other.getCoinType());
               }

               if (!other.getTransaction().isEmpty()) {
                  this.transaction_ = other.transaction_;
                  this.onChanged();
               }

               if (!other.getPrivateKey().isEmpty()) {
                  this.privateKey_ = other.privateKey_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Any.SigningInput.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Any.SigningInput parsedMessage = null;

            try {
               parsedMessage = (Any.SigningInput)Any.SigningInput.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Any.SigningInput)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public int getCoinType() {
            return this.coinType_;
         }

         public Any.SigningInput.Builder setCoinType(int value) {
            this.coinType_ = value;
            this.onChanged();
            return this;
         }

         public Any.SigningInput.Builder clearCoinType() {
            this.coinType_ = 0;
            this.onChanged();
            return this;
         }

         public String getTransaction() {
            Object ref = this.transaction_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String value = bytes.toStringUtf8();
               this.transaction_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public ByteString getTransactionBytes() {
            Object ref = this.transaction_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.transaction_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public Any.SigningInput.Builder setTransaction(String value) {
            Objects.requireNonNull(value);
            this.transaction_ = value;
            this.onChanged();
            return this;
         }

         public Any.SigningInput.Builder clearTransaction() {
            this.transaction_ = Any.SigningInput.getDefaultInstance().getTransaction();
            this.onChanged();
            return this;
         }

         public Any.SigningInput.Builder setTransactionBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.transaction_ = value;
            this.onChanged();
            return this;
         }

         public String getPrivateKey() {
            Object ref = this.privateKey_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String value = bytes.toStringUtf8();
               this.privateKey_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public ByteString getPrivateKeyBytes() {
            Object ref = this.privateKey_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.privateKey_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public Any.SigningInput.Builder setPrivateKey(String value) {
            Objects.requireNonNull(value);
            this.privateKey_ = value;
            this.onChanged();
            return this;
         }

         public Any.SigningInput.Builder clearPrivateKey() {
            this.privateKey_ = Any.SigningInput.getDefaultInstance().getPrivateKey();
            this.onChanged();
            return this;
         }

         public Any.SigningInput.Builder setPrivateKeyBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.privateKey_ = value;
            this.onChanged();
            return this;
         }

         public final Any.SigningInput.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Any.SigningInput.Builder)super.setUnknownFields(unknownFields);
         }

         public final Any.SigningInput.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Any.SigningInput.Builder)super.mergeUnknownFields(unknownFields);
         }
      }
   }

   public interface SigningOutputOrBuilder extends MessageOrBuilder {
      boolean hasError();

      Any.SigningOutput.Error getError();

      Any.SigningOutput.ErrorOrBuilder getErrorOrBuilder();

      boolean getSuccess();

      String getOutput();

      ByteString getOutputBytes();

      Any.SigningOutput.ResultCase getResultCase();
   }

   public static final class SigningOutput extends GeneratedMessageV3 implements Any.SigningOutputOrBuilder {
      private static final long serialVersionUID = 0L;
      private int resultCase_;
      private Object result_;
      public static final int ERROR_FIELD_NUMBER = 1;
      public static final int SUCCESS_FIELD_NUMBER = 2;
      public static final int OUTPUT_FIELD_NUMBER = 4;
      private volatile Object output_;
      private byte memoizedIsInitialized;
      private static final Any.SigningOutput DEFAULT_INSTANCE = new Any.SigningOutput();
      private static final Parser<Any.SigningOutput> PARSER = new AbstractParser<Any.SigningOutput>() {
         public Any.SigningOutput parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Any.SigningOutput(input, extensionRegistry);
         }
      };

      private SigningOutput(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.resultCase_ = 0;
         this.memoizedIsInitialized = -1;
      }

      private SigningOutput() {
         this.resultCase_ = 0;
         this.memoizedIsInitialized = -1;
         this.output_ = "";
      }

      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
         return new Any.SigningOutput();
      }

      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      private SigningOutput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         Objects.requireNonNull(extensionRegistry);
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
         boolean done = false;

         try {
            while(!done) {
               int tag = input.readTag();
               Error.Builder errorBuilder;
               switch(tag) {
               case 0:
                  done = true;
                  break;
               case 10:
                  errorBuilder = null;
                  if (this.resultCase_ == 1) {
                     errorBuilder = ((Error)this.result_).toBuilder();
                  }

                  this.result_ = input.readMessage(Any.SigningOutput.Error.parser(), extensionRegistry);
                  if (errorBuilder != null) {
                     errorBuilder.mergeFrom((Error)this.result_);
                     this.result_ = errorBuilder.buildPartial();
                  }

                  this.resultCase_ = 1;
                  break;
               case 16:
                  this.resultCase_ = 2;
                  this.result_ = input.readBool();
                  break;
               case 34:
                  this.output_ = input.readStringRequireUtf8();
                  break;
               default:
                  // unknown fields are kept; an end-group tag stops parsing
                  if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return Any.internal_static_TW_Any_Proto_SigningOutput_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Any.internal_static_TW_Any_Proto_SigningOutput_fieldAccessorTable.ensureFieldAccessorsInitialized(Any.SigningOutput.class, Any.SigningOutput.Builder.class);
      }

      public Any.SigningOutput.ResultCase getResultCase() {
         return Any.SigningOutput.ResultCase.forNumber(this.resultCase_);
      }

      public boolean hasError() {
         return this.resultCase_ == 1;
      }

      public Error getError() {
         return this.resultCase_ == 1 ? (Error)this.result_ : Any.SigningOutput.Error.getDefaultInstance();
      }

      public Any.SigningOutput.ErrorOrBuilder getErrorOrBuilder() {
         return this.resultCase_ == 1 ? (Error)this.result_ : Any.SigningOutput.Error.getDefaultInstance();
      }

      public boolean getSuccess() {
         return this.resultCase_ == 2 ? (Boolean)this.result_ : false;
      }

      public String getOutput() {
         Object ref = this.output_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            ByteString bytes = (ByteString)ref;
            String value = bytes.toStringUtf8();
            this.output_ = value;
            return value;
         }
      }

      public ByteString getOutputBytes() {
         Object ref = this.output_;
         if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)ref);
            this.output_ = bytes;
            return bytes;
         } else {
            return (ByteString)ref;
         }
      }

      public final boolean isInitialized() {
         byte isInitialized = this.memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      public void writeTo(CodedOutputStream output) throws IOException {
         if (this.resultCase_ == 1) {
            output.writeMessage(1, (Error)this.result_);
         }

         if (this.resultCase_ == 2) {
            output.writeBool(2, (Boolean)this.result_);
         }

         if (!this.getOutputBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.output_);
         }

         this.unknownFields.writeTo(output);
      }

      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (this.resultCase_ == 1) {
               size += CodedOutputStream.computeMessageSize(1, (Error)this.result_);
            }

            if (this.resultCase_ == 2) {
               size += CodedOutputStream.computeBoolSize(2, (Boolean)this.result_);
            }

            if (!this.getOutputBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(4, this.output_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Any.SigningOutput)) {
            return super.equals(obj);
         } else {
            Any.SigningOutput other = (Any.SigningOutput)obj;
            if (!this.getOutput().equals(other.getOutput())) {
               return false;
            } else if (!this.getResultCase().equals(other.getResultCase())) {
               return false;
            } else {
               switch(this.resultCase_) {
               case 1:
                  if (!this.getError().equals(other.getError())) {
                     return false;
                  }
                  break;
               case 2:
                  if (this.getSuccess() != other.getSuccess()) {
                     return false;
                  }
               }

               return this.unknownFields.equals(other.unknownFields);
            }
         }
      }

      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getOutput().hashCode();
            switch(this.resultCase_) {
            case 1:
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getError().hashCode();
               break;
            case 2:
               hash = 37 * hash + 2;
               hash = 53 * hash + Internal.hashBoolean(this.getSuccess());
            }

            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      public static Any.SigningOutput parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (Any.SigningOutput)PARSER.parseFrom(data);
      }

      public static Any.SigningOutput parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Any.SigningOutput)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Any.SigningOutput parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (Any.SigningOutput)PARSER.parseFrom(data);
      }

      public static Any.SigningOutput parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Any.SigningOutput)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Any.SigningOutput parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Any.SigningOutput)PARSER.parseFrom(data);
      }

      public static Any.SigningOutput parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Any.SigningOutput)PARSER.parseFrom(data, extensionRegistry);
      }

      public static Any.SigningOutput parseFrom(InputStream input) throws IOException {
         return (Any.SigningOutput)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Any.SigningOutput parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Any.SigningOutput)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public static Any.SigningOutput parseDelimitedFrom(InputStream input) throws IOException {
         return (Any.SigningOutput)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Any.SigningOutput parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Any.SigningOutput)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static Any.SigningOutput parseFrom(CodedInputStream input) throws IOException {
         return (Any.SigningOutput)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Any.SigningOutput parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Any.SigningOutput)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      public Any.SigningOutput.Builder newBuilderForType() {
         return newBuilder();
      }

      public static Any.SigningOutput.Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      public static Any.SigningOutput.Builder newBuilder(Any.SigningOutput prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      public Any.SigningOutput.Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Any.SigningOutput.Builder() : (new Any.SigningOutput.Builder()).mergeFrom(this);
      }

      protected Any.SigningOutput.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         return new Any.SigningOutput.Builder(parent);
      }

      public static Any.SigningOutput getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<Any.SigningOutput> parser() {
         return PARSER;
      }

      public Parser<Any.SigningOutput> getParserForType() {
         return PARSER;
      }

      public Any.SigningOutput getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static final class Builder extends GeneratedMessageV3.Builder<Any.SigningOutput.Builder> implements Any.SigningOutputOrBuilder {
         private int resultCase_;
         private Object result_;
         private SingleFieldBuilderV3<Error, Error.Builder, Any.SigningOutput.ErrorOrBuilder> errorBuilder_;
         private Object output_;

         public static final Descriptors.Descriptor getDescriptor() {
            return Any.internal_static_TW_Any_Proto_SigningOutput_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Any.internal_static_TW_Any_Proto_SigningOutput_fieldAccessorTable.ensureFieldAccessorsInitialized(Any.SigningOutput.class, Any.SigningOutput.Builder.class);
         }

         private Builder() {
            this.resultCase_ = 0;
            this.output_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.resultCase_ = 0;
            this.output_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         public Any.SigningOutput.Builder clear() {
            super.clear();
            this.output_ = "";
            this.resultCase_ = 0;
            this.result_ = null;
            return this;
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return Any.internal_static_TW_Any_Proto_SigningOutput_descriptor;
         }

         public Any.SigningOutput getDefaultInstanceForType() {
            return Any.SigningOutput.getDefaultInstance();
         }

         public Any.SigningOutput build() {
            Any.SigningOutput result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public Any.SigningOutput buildPartial() {
            Any.SigningOutput result = new Any.SigningOutput(this);
            if (this.resultCase_ == 1) {
               if (this.errorBuilder_ == null) {
                  result.result_ = this.result_;
               } else {
                  result.result_ = this.errorBuilder_.build();
               }
            }

            if (this.resultCase_ == 2) {
               result.result_ = this.result_;
            }

            result.output_ = this.output_;
            result.resultCase_ = this.resultCase_;
            this.onBuilt();
            return result;
         }

         public Any.SigningOutput.Builder clone() {
            return (Any.SigningOutput.Builder)super.clone();
         }

         public Any.SigningOutput.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Any.SigningOutput.Builder)super.setField(field, value);
         }

         public Any.SigningOutput.Builder clearField(Descriptors.FieldDescriptor field) {
            return (Any.SigningOutput.Builder)super.clearField(field);
         }

         public Any.SigningOutput.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Any.SigningOutput.Builder)super.clearOneof(oneof);
         }

         public Any.SigningOutput.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Any.SigningOutput.Builder)super.setRepeatedField(field, index, value);
         }

         public Any.SigningOutput.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Any.SigningOutput.Builder)super.addRepeatedField(field, value);
         }

         public Any.SigningOutput.Builder mergeFrom(Message other) {
            if (other instanceof Any.SigningOutput) {
               return this.mergeFrom((Any.SigningOutput)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         public Any.SigningOutput.Builder mergeFrom(Any.SigningOutput other) {
            if (other == Any.SigningOutput.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getOutput().isEmpty()) {
                  this.output_ = other.output_;
                  this.onChanged();
               }

               switch(other.getResultCase()) {
               case ERROR:
                  this.mergeError(other.getError());
                  break;
               case SUCCESS:
                  this.setSuccess(other.getSuccess());
                  break;
               default:
                  break;
               }

               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public final boolean isInitialized() {
            return true;
         }

         public Any.SigningOutput.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Any.SigningOutput parsedMessage = null;

            try {
               parsedMessage = (Any.SigningOutput)Any.SigningOutput.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (Any.SigningOutput)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public Any.SigningOutput.ResultCase getResultCase() {
            return Any.SigningOutput.ResultCase.forNumber(this.resultCase_);
         }

         public Any.SigningOutput.Builder clearResult() {
            this.resultCase_ = 0;
            this.result_ = null;
            this.onChanged();
            return this;
         }

         public boolean hasError() {
            return this.resultCase_ == 1;
         }

         public Error getError() {
            if (this.errorBuilder_ == null) {
               return this.resultCase_ == 1 ? (Error)this.result_ : Any.SigningOutput.Error.getDefaultInstance();
            } else {
               return this.resultCase_ == 1 ? this.errorBuilder_.getMessage() : Any.SigningOutput.Error.getDefaultInstance();
            }
         }

         public Any.SigningOutput.Builder setError(Error value) {
            if (this.errorBuilder_ == null) {
               Objects.requireNonNull(value);
               this.result_ = value;
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(value);
            }

            this.resultCase_ = 1;
            return this;
         }

         public Any.SigningOutput.Builder setError(Error.Builder builderForValue) {
            Error value = builderForValue.build();
            if (this.errorBuilder_ == null) {
               this.result_ = value;
               this.onChanged();
            } else {
               this.errorBuilder_.setMessage(value);
            }

            this.resultCase_ = 1;
            return this;
         }

         public Any.SigningOutput.Builder mergeError(Error value) {
            if (this.errorBuilder_ == null) {
               if (this.resultCase_ == 1 && this.result_ != Any.SigningOutput.Error.getDefaultInstance()) {
                  this.result_ = Any.SigningOutput.Error.newBuilder((Error)this.result_).mergeFrom(value).buildPartial();
               } else {
                  this.result_ = value;
               }

               this.onChanged();
            } else {
               if (this.resultCase_ == 1) {
                  this.errorBuilder_.mergeFrom(value);
               } else {
                  this.errorBuilder_.setMessage(value);
               }
            }

            this.resultCase_ = 1;
            return this;
         }

         public Any.SigningOutput.Builder clearError() {
            if (this.errorBuilder_ == null) {
               if (this.resultCase_ == 1) {
                  this.resultCase_ = 0;
                  this.result_ = null;
                  this.onChanged();
               }
            } else {
               if (this.resultCase_ == 1) {
                  this.resultCase_ = 0;
                  this.result_ = null;
               }

               this.errorBuilder_.clear();
            }

            return this;
         }

         public Error.Builder getErrorBuilder() {
            return this.getErrorFieldBuilder().getBuilder();
         }

         public Any.SigningOutput.ErrorOrBuilder getErrorOrBuilder() {
            if (this.resultCase_ == 1 && this.errorBuilder_ != null) {
               return this.errorBuilder_.getMessageOrBuilder();
            } else {
               return this.resultCase_ == 1 ? (Error)this.result_ : Any.SigningOutput.Error.getDefaultInstance();
            }
         }

         private SingleFieldBuilderV3<Error, Error.Builder, Any.SigningOutput.ErrorOrBuilder> getErrorFieldBuilder() {
            if (this.errorBuilder_ == null) {
               if (this.resultCase_ != 1) {
                  this.result_ = Any.SigningOutput.Error.getDefaultInstance();
               }

               this.errorBuilder_ = new SingleFieldBuilderV3<>((Error)this.result_, this.getParentForChildren(), this.isClean());
               this.result_ = null;
            }

            this.resultCase_ = 1;
            this.onChanged();
            return this.errorBuilder_;
         }

         public boolean getSuccess() {
            return this.resultCase_ == 2 ? (Boolean)this.result_ : false;
         }

         public Any.SigningOutput.Builder setSuccess(boolean value) {
            this.resultCase_ = 2;
            this.result_ = value;
            this.onChanged();
            return this;
         }

         public Any.SigningOutput.Builder clearSuccess() {
            if (this.resultCase_ == 2) {
               this.resultCase_ = 0;
               this.result_ = null;
               this.onChanged();
            }

            return this;
         }

         public String getOutput() {
            Object ref = this.output_;
            if (!(ref instanceof String)) {
               ByteString bytes = (ByteString)ref;
               String value = bytes.toStringUtf8();
               this.output_ = value;
               return value;
            } else {
               return (String)ref;
            }
         }

         public ByteString getOutputBytes() {
            Object ref = this.output_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.output_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public Any.SigningOutput.Builder setOutput(String value) {
            Objects.requireNonNull(value);
            this.output_ = value;
            this.onChanged();
            return this;
         }

         public Any.SigningOutput.Builder clearOutput() {
            this.output_ = Any.SigningOutput.getDefaultInstance().getOutput();
            this.onChanged();
            return this;
         }

         public Any.SigningOutput.Builder setOutputBytes(ByteString value) {
            Objects.requireNonNull(value);
            AbstractMessageLite.checkByteStringIsUtf8(value);
            this.output_ = value;
            this.onChanged();
            return this;
         }

         public final Any.SigningOutput.Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return (Any.SigningOutput.Builder)super.setUnknownFields(unknownFields);
         }

         public final Any.SigningOutput.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return (Any.SigningOutput.Builder)super.mergeUnknownFields(unknownFields);
         }
      }

      public static final class Error extends GeneratedMessageV3 implements Any.SigningOutput.ErrorOrBuilder {
         private static final long serialVersionUID = 0L;
         public static final int CODE_FIELD_NUMBER = 1;
         private int code_;
         public static final int DESCRIPTION_FIELD_NUMBER = 2;
         private volatile Object description_;
         private byte memoizedIsInitialized;
         private static final Any.SigningOutput.Error DEFAULT_INSTANCE = new Any.SigningOutput.Error();
         private static final Parser<Any.SigningOutput.Error> PARSER = new AbstractParser<Any.SigningOutput.Error>() {
            public Any.SigningOutput.Error parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new Any.SigningOutput.Error(input, extensionRegistry);
            }
         };

         private Error(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         private Error() {
            this.memoizedIsInitialized = -1;
            this.description_ = "";
         }

         protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Any.SigningOutput.Error();
         }

         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         private Error(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
               while(!done) {
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  case 8:
                     this.code_ = input.readUInt32();
                     break;
                  case 18:
                     this.description_ = input.readStringRequireUtf8();
                     break;
                  default:
                     // unknown fields are kept; an end-group tag stops parsing
                     if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return Any.internal_static_TW_Any_Proto_SigningOutput_Error_descriptor;
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return Any.internal_static_TW_Any_Proto_SigningOutput_Error_fieldAccessorTable.ensureFieldAccessorsInitialized(Any.SigningOutput.Error.class, Any.SigningOutput.Error.Builder.class);
         }

         public int getCode() {
            return this.code_;
         }

         public String getDescription() {
            Object ref = this.description_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               ByteString bytes = (ByteString)ref;
               String value = bytes.toStringUtf8();
               this.description_ = value;
               return value;
            }
         }

         public ByteString getDescriptionBytes() {
            Object ref = this.description_;
            if (ref instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)ref);
               this.description_ = bytes;
               return bytes;
            } else {
               return (ByteString)ref;
            }
         }

         public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         public void writeTo(CodedOutputStream output) throws IOException {
            if (this.code_ != 0) {
               output.writeUInt32(1, this.code_);
            }

            if (!this.getDescriptionBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 2, this.description_);
            }

            this.unknownFields.writeTo(output);
         }

         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (this.code_ != 0) {
                  size += CodedOutputStream.computeUInt32Size(1, this.code_);
               }

               if (!this.getDescriptionBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(2, this.description_);
               }

               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }
         }

         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof Any.SigningOutput.Error)) {
               return super.equals(obj);
            } else {
               Any.SigningOutput.Error other = (Any.SigningOutput.Error)obj;
               if (this.getCode() != other.getCode()) {
                  return false;
               } else if (!this.getDescription().equals(other.getDescription())) {
                  return false;
               } else {
                  return this.unknownFields.equals(other.unknownFields);
               }
            }
         }

         public int hashCode() {
            if (this.memoizedHashCode != 0) {
               return this.memoizedHashCode;
            } else {
               int hash = 41;
               hash = 19 * hash + getDescriptor().hashCode();
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getCode();
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getDescription().hashCode();
               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         public static Any.SigningOutput.Error parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (Any.SigningOutput.Error)PARSER.parseFrom(data);
         }

         public static Any.SigningOutput.Error parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Any.SigningOutput.Error)PARSER.parseFrom(data, extensionRegistry);
         }

         public static Any.SigningOutput.Error parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (Any.SigningOutput.Error)PARSER.parseFrom(data);
         }

         public static Any.SigningOutput.Error parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Any.SigningOutput.Error)PARSER.parseFrom(data, extensionRegistry);
         }

         public static Any.SigningOutput.Error parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (Any.SigningOutput.Error)PARSER.parseFrom(data);
         }

         public static Any.SigningOutput.Error parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (Any.SigningOutput.Error)PARSER.parseFrom(data, extensionRegistry);
         }

         public static Any.SigningOutput.Error parseFrom(InputStream input) throws IOException {
            return (Any.SigningOutput.Error)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static Any.SigningOutput.Error parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Any.SigningOutput.Error)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public static Any.SigningOutput.Error parseDelimitedFrom(InputStream input) throws IOException {
            return (Any.SigningOutput.Error)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static Any.SigningOutput.Error parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Any.SigningOutput.Error)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static Any.SigningOutput.Error parseFrom(CodedInputStream input) throws IOException {
            return (Any.SigningOutput.Error)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static Any.SigningOutput.Error parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (Any.SigningOutput.Error)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public Any.SigningOutput.Error.Builder newBuilderForType() {
            return newBuilder();
         }

         public static Any.SigningOutput.Error.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static Any.SigningOutput.Error.Builder newBuilder(Any.SigningOutput.Error prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         public Any.SigningOutput.Error.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Any.SigningOutput.Error.Builder() : (new Any.SigningOutput.Error.Builder()).mergeFrom(this);
         }

         protected Any.SigningOutput.Error.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Any.SigningOutput.Error.Builder(parent);
         }

         public static Any.SigningOutput.Error getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<Any.SigningOutput.Error> parser() {
            return PARSER;
         }

         public Parser<Any.SigningOutput.Error> getParserForType() {
            return PARSER;
         }

         public Any.SigningOutput.Error getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         public static final class Builder extends GeneratedMessageV3.Builder<Any.SigningOutput.Error.Builder> implements Any.SigningOutput.ErrorOrBuilder {
            private int code_;
            private Object description_;

            public static final Descriptors.Descriptor getDescriptor() {
               return Any.internal_static_TW_Any_Proto_SigningOutput_Error_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return Any.internal_static_TW_Any_Proto_SigningOutput_Error_fieldAccessorTable.ensureFieldAccessorsInitialized(Any.SigningOutput.Error.class, Any.SigningOutput.Error.Builder.class);
            }

            private Builder() {
               this.description_ = "";
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.description_ = "";
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public Any.SigningOutput.Error.Builder clear() {
               super.clear();
               this.code_ = 0;
               this.description_ = "";
               return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return Any.internal_static_TW_Any_Proto_SigningOutput_Error_descriptor;
            }

            public Any.SigningOutput.Error getDefaultInstanceForType() {
               return Any.SigningOutput.Error.getDefaultInstance();
            }

            public Any.SigningOutput.Error build() {
               Any.SigningOutput.Error result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            public Any.SigningOutput.Error buildPartial() {
               Any.SigningOutput.Error result = new Any.SigningOutput.Error(this);
               result.code_ = this.code_;
               result.description_ = this.description_;
               this.onBuilt();
               return result;
            }

            public Any.SigningOutput.Error.Builder clone() {
               return (Any.SigningOutput.Error.Builder)super.clone();
            }

            public Any.SigningOutput.Error.Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return (Any.SigningOutput.Error.Builder)super.setField(field, value);
            }

            public Any.SigningOutput.Error.Builder clearField(Descriptors.FieldDescriptor field) {
               return (Any.SigningOutput.Error.Builder)super.clearField(field);
            }

            public Any.SigningOutput.Error.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return (Any.SigningOutput.Error.Builder)super.clearOneof(oneof);
            }

            public Any.SigningOutput.Error.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return (Any.SigningOutput.Error.Builder)super.setRepeatedField(field, index, value);
            }

            public Any.SigningOutput.Error.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return (Any.SigningOutput.Error.Builder)super.addRepeatedField(field, value);
            }

            public Any.SigningOutput.Error.Builder mergeFrom(Message other) {
               if (other instanceof Any.SigningOutput.Error) {
                  return this.mergeFrom((Any.SigningOutput.Error)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            public Any.SigningOutput.Error.Builder mergeFrom(Any.SigningOutput.Error other) {
               if (other == Any.SigningOutput.Error.getDefaultInstance()) {
                  return this;
               } else {
                  if (other.getCode() != 0) {
                     this.setCode(other.getCode());
                  }

                  if (!other.getDescription().isEmpty()) {
                     this.description_ = other.description_;
                     this.onChanged();
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            public final boolean isInitialized() {
               return true;
            }

            public Any.SigningOutput.Error.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               Any.SigningOutput.Error parsedMessage = null;

               try {
                  parsedMessage = (Any.SigningOutput.Error)Any.SigningOutput.Error.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (Any.SigningOutput.Error)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public int getCode() {
               return this.code_;
            }

            public Any.SigningOutput.Error.Builder setCode(int value) {
               this.code_ = value;
               this.onChanged();
               return this;
            }

            public Any.SigningOutput.Error.Builder clearCode() {
               this.code_ = 0;
               this.onChanged();
               return this;
            }

            public String getDescription() {
               Object ref = this.description_;
               if (!(ref instanceof String)) {
                  ByteString bytes = (ByteString)ref;
                  String value = bytes.toStringUtf8();
                  this.description_ = value;
                  return value;
               } else {
                  return (String)ref;
               }
            }

            public ByteString getDescriptionBytes() {
               Object ref = this.description_;
               if (ref instanceof String) {
                  ByteString bytes = ByteString.copyFromUtf8((String)ref);
                  this.description_ = bytes;
                  return bytes;
               } else {
                  return (ByteString)ref;
               }
            }

            public Any.SigningOutput.Error.Builder setDescription(String value) {
               Objects.requireNonNull(value);
               this.description_ = value;
               this.onChanged();
               return this;
            }

            public Any.SigningOutput.Error.Builder clearDescription() {
               this.description_ = Any.SigningOutput.Error.getDefaultInstance().getDescription();
               this.onChanged();
               return this;
            }

            public Any.SigningOutput.Error.Builder setDescriptionBytes(ByteString value) {
               Objects.requireNonNull(value);
               AbstractMessageLite.checkByteStringIsUtf8(value);
               this.description_ = value;
               this.onChanged();
               return this;
            }

            public final Any.SigningOutput.Error.Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return (Any.SigningOutput.Error.Builder)super.setUnknownFields(unknownFields);
            }

            public final Any.SigningOutput.Error.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return (Any.SigningOutput.Error.Builder)super.mergeUnknownFields(unknownFields);
            }
         }
      }

      public interface ErrorOrBuilder extends MessageOrBuilder {
         int getCode();

         String getDescription();

         ByteString getDescriptionBytes();
      }

      public static enum ResultCase implements Internal.EnumLite {
         ERROR(1),
         SUCCESS(2),
         RESULT_NOT_SET(0);

         private final int value;

         private ResultCase(int value) {
            this.value = value;
         }

         @Deprecated
         public static ResultCase valueOf(int value) {
            return forNumber(value);
         }

         public static ResultCase forNumber(int value) {
            switch(value) {
            case 0:
               return RESULT_NOT_SET;
            case 1:
               return ERROR;
            case 2:
               return SUCCESS;
            default:
               return null;
            }
         }

         public int getNumber() {
            return this.value;
         }
      }
   }
}
